/*
 * Reads back what ParcelWriter wrote: readObjectEnd takes the object's header and gives the
 * position where its fields end; each field then starts with the header int that fieldId and the
 * readers below take, and a field of an id the reader does not know is skipped by its size.
 */
package app.parcelio;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int end = parcel.dataPosition() + size;
        if (fieldId(header) != 20293 || size < 0 || end > parcel.dataSize()) {
            throw new BadParcelableException("Not a parcelable record: header " + Integer.toHexString(header) + ", size " + size);
        }
        return end;
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
    }

    /** Reads the field's size and returns where the field ends. */
    private static int fieldEnd(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        return parcel.dataPosition() + size;
    }

    public static void skipField(Parcel parcel, int header) {
        parcel.setDataPosition(fieldEnd(parcel, header));
    }

    public static int readInt(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static double readDouble(Parcel parcel, int header) {
        readSize(parcel, header);
        return parcel.readDouble();
    }

    public static String readString(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        String value = parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        String[] values = parcel.createStringArray();
        parcel.setDataPosition(end);
        return values;
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        byte[] value = parcel.createByteArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, header);
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = fieldEnd(parcel, header);
        T[] values = parcel.createTypedArray(creator);
        parcel.setDataPosition(end);
        return values;
    }
}
