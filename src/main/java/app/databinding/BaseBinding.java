/*
 * Gives data-binding classes a shared abstract base that passes its three constructor arguments
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {


    public BaseBinding(Object component, View view, int code) {
        super(component, view, code);
    }
}
