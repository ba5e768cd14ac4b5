// Measurement stand-in: a made-up measurement flag supplier touched by the merged ModuleAdapter; compile-only, no behaviour.
package com.google.android.gms.internal.measurement;

public class O2_2 {
    public static final O2_2 u = new O2_2();

    public Object get() {
        return null;
    }
}
