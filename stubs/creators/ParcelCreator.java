// Play-services stand-in: a shrinker-merged Parcelable.Creator (the int picks the class) used by the merged ThreeStringParcel; compile-only, creates nothing.
package creators;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Always null; real Creators rebuild the object.
        return null;
    }

    @Override
    public T[] newArray(int size) {
        return null;
    }
}
