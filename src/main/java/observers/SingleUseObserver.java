/*
 * A LiveData observer that detaches itself after the first value.
 */
package observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Observes a LiveData for one value only: on the first value it stops observing and hands the
 * value to the callback.
 */
public final class SingleUseObserver implements Observer<Object> {
    public final LiveData liveData;
    public final Observer callback;

    public SingleUseObserver(LiveData liveData, Observer callback) {
        this.liveData = liveData;
        this.callback = callback;
    }

    @Override
    public void onChanged(Object value) {
        // Removed before the callback runs, so a value the callback sets on the same LiveData is
        // not delivered here again; a value already held when observing starts is delivered at
        // once and becomes that single value.
        liveData.removeObserver(this);
        callback.onChanged(value);
    }
}
