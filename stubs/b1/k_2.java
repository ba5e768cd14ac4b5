// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package b1;

public class k_2 {
    public int b;

    public k_2(String id, S0.h progress) {
    }
}
