package threading;

import L5.i_2;

public abstract class Task {

    public final boolean cancelable;
    public long nextExecuteNanos = -1;
    public TaskQueue queue;
    public final String name;

    public Task(String name, boolean cancelable) {
        i_2.f("name", name);
        this.name = name;
        this.cancelable = cancelable;
    }

    /**
     * Runs one step. ConnectionTask returns -1 when it is done, otherwise a delay in nanoseconds
     * before the next run.
     */
    public abstract long runOnce();

    @Override
    public final String toString() {
        return this.name;
    }
}
