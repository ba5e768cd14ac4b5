// Compile-only stand-in: okhttp's TaskRunner.INSTANCE as DelegatingHolder kind 26 names it.
package tasks;

public final class TaskScheduler {
    public static final TaskScheduler shared = new TaskScheduler();
}
