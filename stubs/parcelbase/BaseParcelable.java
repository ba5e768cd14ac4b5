// Play-services stand-in: AbstractSafeParcelable as the merged ThreeStringParcel extends it; a Parcelable with no contents flags.
package parcelbase;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
