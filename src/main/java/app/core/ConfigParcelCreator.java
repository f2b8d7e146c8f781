/*
 * Rebuilds a ConfigSnapshot from a safe-parcel encoded Parcel. Field headers are read in a loop
 * until the object's end position, each header's id picks which local receives the value, and the
 * collected locals are passed to the ConfigSnapshot constructor in id order 1 through 8.
 */
package app.core;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object's data, which bounds the loop and the final
        // check.
        int ds = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        Bundle bundle = null;
        String str4 = null;
        boolean z = false;
        long j = 0;
        long j2 = 0;
        // Fields may arrive in any order; a field never sent keeps its default of null, false or
        // 0, and a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < ds) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 2:
                    j2 = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 8:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do not stop
                    // the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Fails if the read position does not land exactly on the end position.
        SafeParcelReader.ensureAtEnd(parcel, ds);
        return new ConfigSnapshot(j, j2, z, str, str2, str3, bundle, str4);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ConfigSnapshot[i];
    }
}
