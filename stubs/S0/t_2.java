// Compile-only stand-in: a WorkManager/Room type touched by merged library code in VideoExtractTask (kind 8); no behaviour.
package S0;

public class t_2 {
    public static t_2 d() {
        return null;
    }

    public void a(String tag, String message) {
    }

    public void g(String tag, String message) {
    }

    public void c(String tag, String message, Throwable error) {
    }
}
