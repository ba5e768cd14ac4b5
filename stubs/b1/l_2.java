// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package b1;

public class l_2 {
    public Object t;
    public Object u;

    public k_2 i(String id) {
        return null;
    }
}
