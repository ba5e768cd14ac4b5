// Measurement stand-in: made-up measurement flags read by the merged ModuleAdapter; compile-only, no behaviour.
package com.google.android.gms.internal.measurement;

public class R3_2 {
    public static final R3_2 a = new R3_2(), f = new R3_2();

    public Object a() {
        return null;
    }
}
