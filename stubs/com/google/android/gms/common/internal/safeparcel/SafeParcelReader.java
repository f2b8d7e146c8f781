package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Stand-in for Play services' SafeParcelReader: reads what SafeParcelWriter wrote. A header is a
 * field id; each read takes the field's length and then its value.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Reads the object's length and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        // Reads only a length; Play services first checks an object-header id, and it throws
        // ParseException, not IllegalStateException.
        int size = parcel.readInt();
        int end = parcel.dataPosition() + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new IllegalStateException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        return end;
    }

    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    public static int getFieldId(int header) {
        // The header is the id itself; Play services packs the id and size into one int.
        return header;
    }

    private static int readSize(Parcel parcel) {
        return parcel.readInt();
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }

    public static int readInt(Parcel parcel, int header) {
        // The size is not checked against the value's width; Play services throws ParseException
        // on a mismatch.
        readSize(parcel);
        return parcel.readInt();
    }

    public static long readLong(Parcel parcel, int header) {
        readSize(parcel);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static Boolean readBooleanObject(Parcel parcel, int header) {
        return readSize(parcel) == 0 ? null : parcel.readInt() != 0;
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return readSize(parcel) == 0 ? null : parcel.readLong();
    }

    public static Float readFloatObject(Parcel parcel, int header) {
        return readSize(parcel) == 0 ? null : parcel.readFloat();
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        return readSize(parcel) == 0 ? null : parcel.readDouble();
    }

    public static String createString(Parcel parcel, int header) {
        return readSize(parcel) == 0 ? null : parcel.readString();
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return readSize(parcel) == 0 ? null : parcel.readBundle(SafeParcelReader.class.getClassLoader());
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return readSize(parcel) == 0 ? null : parcel.createStringArrayList();
    }

    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readSize(parcel) == 0 ? null : creator.createFromParcel(parcel);
    }
}
