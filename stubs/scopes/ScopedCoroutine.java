// Stand-in name: scopes.ScopedCoroutine is kotlinx.coroutines' internal ScopeCoroutine (makeCompletingOnce); compile-only.
package scopes;

public class ScopedCoroutine {
    public Object tryComplete(Object proposedUpdate) {
        // Echoes its argument; makeCompletingOnce first tries to complete the job.
        return proposedUpdate;
    }
}
