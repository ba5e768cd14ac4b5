// Compile-only stand-in: the made-up name of lifecycle's CreationExtras, read by merged library code in DownloadEventHandler.
package k0;

public class c_2 {
}
