// Stand-in name: androidx ViewModelProvider as the decompiled code names it (z = get); hands on to the real provider.
package A0;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class c_2 extends ViewModelProvider {
    public c_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T z(Class<T> modelClass) {
        return get(modelClass);
    }
}
