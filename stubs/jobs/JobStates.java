// Stand-in name: jobs.JobStates is kotlinx.coroutines' internal job states (COMPLETING_WAITING_CHILDREN, unboxState); compile-only.
package jobs;

public final class JobStates {
    public static final Object PENDING = new Object();

    private JobStates() {
    }

    /**
     * Unlike kotlinx's unboxState, unwraps nothing.
     */
    public static Object unbox(Object state) {
        return state;
    }
}
