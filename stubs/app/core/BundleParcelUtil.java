package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' Codecs: writes a nullable parcelable behind a presence flag. */
public final class BundleParcelUtil {
    private BundleParcelUtil() {
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
