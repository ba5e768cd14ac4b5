// Stand-in name: R8's outlined data-class helpers (hashCode step, toString start) that the models call as Z0_2.
package com.google.android.gms.internal.ads;

public final class Z0_2 {
    private Z0_2() {
    }

    /** One data-class hashCode step: (hash + value.hashCode()) * multiplier. */
    public static int l(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The start of a data-class toString: the five parts appended in order. */
    public static StringBuilder p(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }
}
