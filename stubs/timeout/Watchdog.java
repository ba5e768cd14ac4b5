// Stand-in name: timeout.Watchdog is okio's AsyncTimeout watchdog queue (private members); compile-only.
package timeout;

public class Watchdog {
    public static final long IDLE_TIMEOUT_MILLIS = 60000L;
    public static final long IDLE_TIMEOUT_NANOS = 60000000000L;
    public static Watchdog head;

    public Watchdog next;
    public long timeoutAt;
}
