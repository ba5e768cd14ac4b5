// Compile-only stand-in: the made-up name of androidx.core's WindowInsetsCompat.Impl, read by merged library code in DownloadEventHandler; no behaviour.
package O;

public class v0_2 {
    public G.e j() {
        return G.e.e;
    }

    public x0_2 c() {
        return null;
    }
}
