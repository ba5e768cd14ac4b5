// Compile-only stand-in: the made-up name of androidx.core's WindowInsetsCompat, read by merged library code in DownloadEventHandler; no behaviour.
package O;

public class x0_2 {
    public v0_2 a;

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public int d() {
        return 0;
    }
}
