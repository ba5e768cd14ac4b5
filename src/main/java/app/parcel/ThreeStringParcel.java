/*
 * Holds three strings as a Parcelable. writeToParcel writes them as fields 1, 2 and 3 between a
 * header that is opened first and finished last, and CREATOR rebuilds instances.
 */
package app.parcel;

import creators.ParcelCreator;

import parcelbase.BaseParcelable;

import parcelio.ParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThreeStringParcel extends BaseParcelable {
    public final String first, second, third;
    public static final Parcelable.Creator<ThreeStringParcel> CREATOR = new ParcelCreator(29);

    public ThreeStringParcel(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        // The field numbers, not the write order, are what a reader must match to map each string
        // back to first, second or third.
        ParcelWriter.writeString(dest, 1, this.first);
        ParcelWriter.writeString(dest, 2, this.second);
        ParcelWriter.writeString(dest, 3, this.third);
        // Needs the position returned by beginHeader so the header can be completed around the
        // three fields.
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
