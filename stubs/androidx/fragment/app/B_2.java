// Compile-only stand-in: fragment's menu provider as merged Toolbar code reads it (a = its FragmentManager); no behaviour.
package androidx.fragment.app;

public class B_2 {
    public J a;
}
