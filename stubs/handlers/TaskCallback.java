// Analytics stand-in: the transport schedule callback (merged lambda) DelegatingHolder passes.
package handlers;

public final class TaskCallback {
    public TaskCallback(int kind) {
    }
}
