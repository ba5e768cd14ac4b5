/*
 * Base for named work: a subclass supplies runOnce, which returns a long, and toString returns the
 * name given at construction, which must not be null.
 */
package threading;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class Task {

    public final boolean cancelable;
    public long nextExecuteNanos = -1;
    public TaskQueue queue;
    public final String name;

    public Task(String name, boolean cancelable) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.cancelable = cancelable;
    }

    public abstract long runOnce();

    @Override
    public final String toString() {
        return this.name;
    }
}
