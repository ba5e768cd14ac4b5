// Stand-in name: app.receiver.BitmapCallbacks is Glide's Downsampler.DecodeCallbacks; compile-only, for the merged ModuleAdapter.
package app.receiver;

import android.graphics.Bitmap;

import app.bitmap.BitmapRecycler;

public interface BitmapCallbacks {
    void apply(Bitmap source, BitmapRecycler dest);

    void reset();
}
