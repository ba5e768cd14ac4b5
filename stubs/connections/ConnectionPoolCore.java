// Compile-only stand-in: okhttp's RealConnectionPool as DelegatingHolder kind 26 builds it; the app's requests use okhttp3's own pool.
package connections;

import java.util.concurrent.TimeUnit;

import tasks.TaskScheduler;

public final class ConnectionPoolCore {
    public ConnectionPoolCore(TaskScheduler taskRunner, TimeUnit timeUnit) {
    }
}
