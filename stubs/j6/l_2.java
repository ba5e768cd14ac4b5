// Compile-only stand-in: the made-up name of OkHttp's RealConnectionPool (a = maxIdleConnections, b = keepAliveDurationNs and pruneAndGetAllocationCount, c = cleanupQueue, e = connections) read by merged library code; no behaviour.
package j6;

import java.util.concurrent.ConcurrentLinkedQueue;

import threading.TaskQueue;

public final class l_2 {
    public int a;
    public long b;
    public final TaskQueue c = new TaskQueue();
    public final ConcurrentLinkedQueue<k_2> e = new ConcurrentLinkedQueue<k_2>();

    /**
     * Always 0; OkHttp's prunes leaked calls, returning live ones.
     */
    public int b(k_2 connection, long now) {
        return 0;
    }
}
