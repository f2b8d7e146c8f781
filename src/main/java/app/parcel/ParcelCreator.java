/*
 * Encodes event and record objects into Android Parcels in the SafeParcel field-header format, and
 * decodes five parcelable types back from it, with one Creator instance per type code. Each writer
 * opens an object header, writes numbered fields and closes the header so a reader can find where
 * the object ends. Each reader loops over field headers up to that end, dispatches on the field id
 * and skips ids it does not know. The ids written by writeEventToParcel and writeRecordToParcel
 * are the ones read back by cases 2 and 3, so a change on one side needs the same change on the
 * other.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * One class serves as the Creator for several types; which type createFromParcel builds and which
 * array newArray allocates depend only on the type code fixed at construction.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Type code: 0 AacFileReader, 1 BundleParcel, 2 EventParcel, 3 RecordParcel, and every other
     * value, negatives included, ConfigParcel.
     */
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    /**
     * Writes an EventParcel as ids 2 to 5, holding name, params, origin and timestamp, and passes
     * flags on to the nested params. Because the null-writing flag is false, a null string or
     * params writes no field at all and the reader keeps its null default, so null survives the
     * round trip.
     */
    public static void writeEventToParcel(EventParcel event, Parcel parcel, int flags) {
        // The returned position is what finishObjectHeader needs to fill in the object's length
        // once the last field is written; without that call, readers cannot find the end.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, event.name, false);
        SafeParcelWriter.writeParcelable(parcel, 3, event.params, flags, false);
        SafeParcelWriter.writeString(parcel, 4, event.origin, false);
        SafeParcelWriter.writeLong(parcel, 5, event.timestamp);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Writes a RecordParcel as ids 1 to 8, the same ids that case 3 of createFromParcel reads. The
     * boxed long and double values, like the strings, are written only when non-null, so an absent
     * field reads back as null rather than zero.
     */
    public static void writeRecordToParcel(RecordParcel record, Parcel parcel) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, record.version);
        SafeParcelWriter.writeString(parcel, 2, record.name, false);
        SafeParcelWriter.writeLong(parcel, 3, record.timestamp);
        SafeParcelWriter.writeLongObject(parcel, 4, record.longValue, false);
        SafeParcelWriter.writeFloatObject(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, record.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, record.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, record.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    /**
     * Reads one object of the type selected by type. Every case runs the same loop:
     * validateObjectHeader returns the end offset, fields are read while the data position is
     * below it, and ensureAtEnd rejects a parcel whose position does not land exactly on that end.
     * Fields match by id, not by order, so they may arrive in any order. A repeated id overwrites
     * the earlier value, and a missing id keeps the default set before the loop.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                // Builds an AacFileReader from ids 2 to 12; id 1 and any id above 12 are skipped.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                // Defaults for missing fields are null for strings and nested objects, 0 for the
                // longs at ids 5, 9 and 11, and false for the boolean at id 6.
                String field2 = null;
                String field3 = null;
                RecordParcel field4 = null;
                String field7 = null;
                EventParcel field8 = null;
                EventParcel field10 = null;
                EventParcel field12 = null;
                long field5 = 0L;
                long field9 = 0L;
                long field11 = 0L;
                boolean field6 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    // The header packs the field id with the field's size; getFieldId extracts the
                    // id, and each read call uses the header to consume exactly that field.
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            // Nested records and events are decoded by the CREATOR of their own
                            // class; ids 8, 10 and 12 each hold a separate EventParcel.
                            field4 = SafeParcelReader.createParcelable(parcel, readHeader, RecordParcel.CREATOR);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 10:
                            field10 = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                            break;
                        case 11:
                            field11 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createParcelable(parcel, readHeader, EventParcel.CREATOR);
                            break;
                        default:
                            // Skipping by the size in the header keeps the following fields
                            // aligned, so parcels that carry extra ids still decode.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Constructor arguments go in ascending id order, 2 through 12.
                return new AacFileReader(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 1: {
                // Builds a BundleParcel from id 2 alone. Any other id is skipped, and a parcel
                // without id 2 yields a BundleParcel holding null.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new BundleParcel(bundle);
            }
            case 2: {
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                long field5 = 0L;
                BundleParcel field3 = null;
                String field2 = null;
                String field4 = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(readHeader);
                    // The nested ifs dispatch as a switch would: 2 is the name, 3 the params as a
                    // BundleParcel, 4 the origin and 5 the timestamp, and anything else is
                    // skipped.
                    if (fieldId != 2) {
                        if (fieldId != 3) {
                            if (fieldId != 4) {
                                if (fieldId != 5) {
                                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                                } else {
                                    field5 = SafeParcelReader.readLong(parcel, readHeader);
                                }
                            } else {
                                field4 = SafeParcelReader.createString(parcel, readHeader);
                            }
                        } else {
                            field3 = SafeParcelReader.createParcelable(parcel, readHeader, BundleParcel.CREATOR);
                        }
                    } else {
                        field2 = SafeParcelReader.createString(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Without id 5 the timestamp stays 0; without ids 2 to 4 the matching argument is
                // null.
                return new EventParcel(field2, field3, field4, field5);
            }
            case 3: {
                // Builds a RecordParcel from ids 1 to 8.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                String field2 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                // The optional values are boxed so a missing id stays null, distinct from a
                // written zero; only the int at id 1 and the long at id 3 fall back to 0.
                Long field4 = null;
                long field3 = 0L;
                int field1 = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1:
                            field1 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.readLongObject(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.readFloatObject(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.readDoubleObject(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Argument order follows ids 1 to 8, matching writeRecordToParcel.
                return new RecordParcel(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            default: {
                // Builds a ConfigParcel from ids 2 to 16, 18, 19 and 21 to 29; ids 17 and 20 are
                // skipped like any unknown id.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                long field6 = 0L;
                long field7 = 0L;
                // When the parcel omits id 11, it defaults to Integer.MIN_VALUE widened to a long,
                // not to 0.
                long field11 = -2147483648L;
                long field13 = 0L;
                long field14 = 0L;
                long field22 = 0L;
                // The booleans differ in their defaults: ids 9 and 16 start true, while ids 10, 18
                // and 28 start false.
                boolean field16 = true;
                int field15 = 0;
                boolean field18 = false;
                boolean field28 = false;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                // Id 21 is a boxed Boolean, so an absent field stays null instead of taking true
                // or false.
                Boolean field21 = null;
                ArrayList<String> field23 = null;
                String field24 = null;
                String field27 = null;
                // Ids 25 and 26 default to an empty string rather than null, unlike the other
                // strings.
                String field25 = "";
                String field26 = "";
                long field29 = 0L;
                boolean field9 = true;
                boolean field10 = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2:
                            field2 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 9:
                            field9 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 10:
                            field10 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 11:
                            field11 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 12:
                            field12 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 13:
                            field13 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 14:
                            field14 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 15:
                            field15 = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        case 16:
                            field16 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 18:
                            field18 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 19:
                            field19 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 21:
                            field21 = SafeParcelReader.readBooleanObject(parcel, readHeader);
                            break;
                        case 22:
                            field22 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        case 23:
                            // createStringList returns an ArrayList of the field's strings.
                            field23 = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        case 24:
                            field24 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 25:
                            field25 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 26:
                            field26 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 27:
                            field27 = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        case 28:
                            field28 = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        case 29:
                            field29 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor takes 26 values in ascending id order, with ids 17 and 20
                // absent.
                return new ConfigParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29);
            }
        }
    }

    /**
     * Allocates an array of the same type that createFromParcel builds for this type code; a
     * negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new AacFileReader[size];
            case 1:
                return new BundleParcel[size];
            case 2:
                return new EventParcel[size];
            case 3:
                return new RecordParcel[size];
            default:
                return new ConfigParcel[size];
        }
    }
}
