// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package Z4;

public class a_2 {
    public void x(Object entity) {
    }
}
