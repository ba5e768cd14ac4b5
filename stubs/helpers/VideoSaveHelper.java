// Compile-only stand-in: emoji2's EmojiEditTextHelper.HelperInternal19 that DelegatingHolder kind 24 holds.
package helpers;

import android.widget.EditText;

public final class VideoSaveHelper {
    public final EditText editText;

    public VideoSaveHelper(EditText editText) {
        this.editText = editText;
    }
}
