package app.net.adapters;

import java.util.concurrent.Executor;

// Runs each task directly on the calling thread.
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Exceptions thrown by the task reach the caller of execute unchanged.
        runnable.run();
    }
}
