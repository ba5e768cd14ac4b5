// Compile-only stand-in: kotlin's Continuation as the merged sessions settings code in DelegatingHolder takes it.
package coroutines;

public interface ResumeHandle {
}
