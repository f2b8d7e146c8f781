package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/** Stands in for the measurement SDK's event parcel: name, parameters, origin and time (ParcelCreator type 2). */
public final class EventParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventParcel> CREATOR = new ParcelCreator(2);

    public final String name;
    public final BundleParcel params;
    public final String origin;
    public final long timestamp;

    public EventParcel(String name, BundleParcel params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.writeEventToParcel(this, parcel, flags);
    }
}
