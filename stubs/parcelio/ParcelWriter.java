// Play-services stand-in: SafeParcelWriter (beginObjectHeader, writeString, finishObjectHeader) as the merged ThreeStringParcel calls it; compile-only, writes nothing.
package parcelio;

import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel, int header) {
        // Returns 0; SafeParcelWriter returns the header's parcel position.
        return 0;
    }

    public static void writeString(Parcel parcel, int id, String value) {
    }

    public static void finishHeader(Parcel parcel, int start) {
    }
}
