// Compile-only stand-in: the made-up name of androidx.core's Insets (e = NONE), read by merged library code in DownloadEventHandler.
package G;

public final class e {
    public static final e e = new e();
}
