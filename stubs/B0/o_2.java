// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package B0;

public class o_2 {
    public void b() {
    }

    public void c() {
    }

    public void n() {
    }

    public void j() {
    }
}
