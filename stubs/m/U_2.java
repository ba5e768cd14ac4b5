// Compile-only stand-in: a made-up library type touched by merged library code in DownloadEventHandler; no behaviour.
package m;

public interface U_2 {
    void w(int value);

    void x(int offset, float fraction);
}
