// Stand-in name: jobs.FailedResult is kotlinx.coroutines' internal CompletedExceptionally; compile-only.
package jobs;

public class FailedResult {
    public final Throwable cause;

    /**
     * The handled flag is dropped; kotlinx keeps it.
     */
    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
