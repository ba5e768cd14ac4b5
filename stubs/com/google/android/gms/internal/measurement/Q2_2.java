// Measurement stand-in: made-up measurement flags read by the merged ModuleAdapter; compile-only, no behaviour.
package com.google.android.gms.internal.measurement;

public class Q2_2 {
    public static final Q2_2 A = new Q2_2(), G = new Q2_2(), H = new Q2_2(), K = new Q2_2(), P = new Q2_2(),
            S = new Q2_2(), T = new Q2_2(), b = new Q2_2(), d = new Q2_2(), f = new Q2_2(), n = new Q2_2(),
            o = new Q2_2(), s = new Q2_2(), u = new Q2_2();

    public Object a() {
        return null;
    }
}
