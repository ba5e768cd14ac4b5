// Compile-only stand-in: fragment's FragmentManager internals as merged library code reads them (D = pending permission requests, c = fragment store, s = menu refresh); no behaviour. App code passes the real FragmentManager.
package androidx.fragment.app;

import java.util.ArrayDeque;

import helpers.KeyedStore;

public class J {
    public ArrayDeque<Object> D = new ArrayDeque<>();
    public KeyedStore c;

    public void s() {
    }
}
