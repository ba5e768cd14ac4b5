// Compile-only stand-in: fragment's FragmentStore (findFragmentByWho) as DelegatingHolder's merged permission callback reads it.
package helpers;

public class KeyedStore {
    /**
     * Always null; FragmentStore searches its fragments.
     */
    public androidx.fragment.app.Fragment findByWho(String who) {
        return null;
    }
}
