package ads.bidding;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stands in for the ads SDK's merged parcel creator, selected by kind (10 is AdRequestParcel).
 * Ad requests are only written here, never read back, so reading one is not supported.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Android expects a Parcelable.Creator to build the object from the parcel here, but this
        // stub always throws UnsupportedOperationException, so reading any parcel through it
        // fails.
        throw new UnsupportedOperationException("Reading ad requests is not supported");
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 10 ? new AdRequestParcel[size] : new Object[size];
    }
}
