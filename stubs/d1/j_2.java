// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package d1;

public class j_2 {
    public boolean j(Object value) {
        return false;
    }

    public boolean k(Throwable error) {
        return false;
    }
}
