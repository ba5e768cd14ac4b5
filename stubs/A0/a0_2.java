// Stand-in name: a shrinker-merged Parcelable.ClassLoaderCreator (the int picks the saved-state class) used by merged material code; compile-only, no behaviour.
package A0;

import android.os.Parcel;
import android.os.Parcelable;

public final class a0_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public a0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source, ClassLoader loader) {
        return null;
    }

    @Override
    public T createFromParcel(Parcel source) {
        return null;
    }

    @Override
    public T[] newArray(int size) {
        return null;
    }
}
