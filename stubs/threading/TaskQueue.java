// Compile-only stand-in: OkHttp's TaskQueue (a = cancelAll) as the merged task classes name it; no behaviour.
package threading;

public final class TaskQueue {
    /**
     * Empty; OkHttp's cancelAll cancels the queue's tasks.
     */
    public void a() {
    }
}
