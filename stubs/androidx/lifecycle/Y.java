// Stand-in name: androidx ViewModelStoreOwner as the decompiled code names it; s_2 (Fragment) carries it.
package androidx.lifecycle;

public interface Y extends ViewModelStoreOwner {
}
