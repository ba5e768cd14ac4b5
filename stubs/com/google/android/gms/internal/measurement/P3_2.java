// Measurement stand-in: a made-up measurement flag supplier touched by the merged ModuleAdapter; compile-only, no behaviour.
package com.google.android.gms.internal.measurement;

public class P3_2 {
    public static final P3_2 u = new P3_2();

    public Object get() {
        return null;
    }
}
