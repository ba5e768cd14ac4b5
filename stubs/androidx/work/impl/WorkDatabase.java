// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package androidx.work.impl;

public class WorkDatabase {
    public void c() {
    }

    public void n() {
    }

    public void j() {
    }

    public b1.l_2 u() {
        return null;
    }

    public b1.l_2 t() {
        return null;
    }
}
