/*
 * Turns Dexter's single-permission callbacks into Boolean values on a LiveData; postValue lets
 * them arrive from any thread.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

/**
 * Dexter listener that posts the grant result (true or false) to a LiveData. Kinds 0 and 2 ask
 * for READ_MEDIA_VIDEO, 1 and 3 for the storage permission; all report the same way.
 */
public final class PermissionGrantListener implements PermissionListener {
    public final MutableLiveData liveData;
    public final int kind;

    public PermissionGrantListener(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        this.liveData.postValue(Boolean.TRUE);
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        // Permanent denial also lands here, so observers get false with no sign of whether asking
        // again could help.
        this.liveData.postValue(Boolean.FALSE);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest request, PermissionToken token) {
        // Continuing at once skips any explanation and goes on to the system prompt; without this
        // call Dexter keeps the request waiting and no result is posted.
        token.continuePermissionRequest();
    }
}
