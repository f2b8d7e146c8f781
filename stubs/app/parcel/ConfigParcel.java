package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * Stands in for the measurement SDK's app metadata parcel (ParcelCreator's default type): the
 * app id in field 2, the consent settings string in field 25, and the other fields by their ids
 * in the order that ParcelCreator reads them (ids 1, 17 and 20 are not used).
 */
public final class ConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(4);

    public final String appId;
    public final String value3;
    public final String value4;
    public final String value5;
    public final long value6;
    public final long value7;
    public final String value8;
    public final boolean value9;
    public final boolean value10;
    public final long value11;
    public final String value12;
    public final long value13;
    public final long value14;
    public final int value15;
    public final boolean value16;
    public final boolean value18;
    public final String value19;
    public final Boolean value21;
    public final long value22;
    public final ArrayList<String> value23;
    public final String value24;
    public final String consentSettings;
    public final String value26;
    public final String value27;
    public final boolean value28;
    public final long value29;

    public ConfigParcel(String appId, String value3, String value4, String value5, long value6, long value7, String value8, boolean value9, boolean value10, long value11, String value12, long value13, long value14, int value15, boolean value16, boolean value18, String value19, Boolean value21, long value22, ArrayList<String> value23, String value24, String consentSettings, String value26, String value27, boolean value28, long value29) {
        this.appId = appId;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value18 = value18;
        this.value19 = value19;
        this.value21 = value21;
        this.value22 = value22;
        this.value23 = value23;
        this.value24 = value24;
        this.consentSettings = consentSettings;
        this.value26 = value26;
        this.value27 = value27;
        this.value28 = value28;
        this.value29 = value29;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, appId, false);
        SafeParcelWriter.writeString(parcel, 3, value3, false);
        SafeParcelWriter.writeString(parcel, 4, value4, false);
        SafeParcelWriter.writeString(parcel, 5, value5, false);
        SafeParcelWriter.writeLong(parcel, 6, value6);
        SafeParcelWriter.writeLong(parcel, 7, value7);
        SafeParcelWriter.writeString(parcel, 8, value8, false);
        SafeParcelWriter.writeBoolean(parcel, 9, value9);
        SafeParcelWriter.writeBoolean(parcel, 10, value10);
        SafeParcelWriter.writeLong(parcel, 11, value11);
        SafeParcelWriter.writeString(parcel, 12, value12, false);
        SafeParcelWriter.writeLong(parcel, 13, value13);
        SafeParcelWriter.writeLong(parcel, 14, value14);
        SafeParcelWriter.writeInt(parcel, 15, value15);
        SafeParcelWriter.writeBoolean(parcel, 16, value16);
        SafeParcelWriter.writeBoolean(parcel, 18, value18);
        SafeParcelWriter.writeString(parcel, 19, value19, false);
        if (value21 != null) {
            SafeParcelWriter.writeBoolean(parcel, 21, value21);
        }
        SafeParcelWriter.writeLong(parcel, 22, value22);
        SafeParcelWriter.writeStringList(parcel, 23, value23, false);
        SafeParcelWriter.writeString(parcel, 24, value24, false);
        SafeParcelWriter.writeString(parcel, 25, consentSettings, false);
        SafeParcelWriter.writeString(parcel, 26, value26, false);
        SafeParcelWriter.writeString(parcel, 27, value27, false);
        SafeParcelWriter.writeBoolean(parcel, 28, value28);
        SafeParcelWriter.writeLong(parcel, 29, value29);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
