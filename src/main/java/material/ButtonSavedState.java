/*
 * Saved view state that appends a checked flag, as int 1 or 0, after the superclass data; the
 * Parcel constructor reads it in the order writeToParcel writes it.
 */
package material;

import A0.a0_2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class ButtonSavedState extends AbsSavedState
{
    public static final Parcelable.Creator<ButtonSavedState> CREATOR = new a0_2(9);
    public boolean checked;

    public ButtonSavedState(Parcel parcel, ClassLoader classLoader)
    {
        super(parcel, classLoader);
        if (classLoader == null)
        {
            ButtonSavedState.class.getClassLoader();
        }
        // Any stored value other than 1 reads as false.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(checked ? 1 : 0);
    }

    public ButtonSavedState(Parcelable parcelable)
    {
        super(parcelable);
    }
}
