// Stand-in name: androidx Fragment as the decompiled code names it (Y = its ViewModelStoreOwner side).
package androidx.fragment.app;

public class s_2 extends Fragment implements androidx.lifecycle.Y {
}
