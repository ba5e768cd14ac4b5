// Stand-in name: androidx ViewModelProvider as the decompiled code names it; a plain subclass.
package viewmodels;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class ViewModelLocator extends ViewModelProvider {
    public ViewModelLocator(ViewModelStoreOwner owner) {
        super(owner);
    }
}
