// Compile-only stand-in: fragment's FragmentManager.LaunchedFragmentInfo (t = the fragment's who); no behaviour.
package androidx.fragment.app;

public class F_2 {
    public String t;
}
