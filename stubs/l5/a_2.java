// Compile-only stand-in: a made-up library type touched by merged library code in DownloadEventHandler; no behaviour.
package l5;

public class a_2 {
}
