// Compile-only stand-in: a made-up library type touched by merged library code in DownloadEventHandler; no behaviour.
package m;

public interface T0_2 {
    void i(int value);
}
