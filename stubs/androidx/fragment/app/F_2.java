// Compile-only stand-in: fragment's FragmentManager.LaunchedFragmentInfo (t = the fragment's who, u = the request code); no behaviour.
package androidx.fragment.app;

public class F_2 {
    public String t;
    public int u;
}
