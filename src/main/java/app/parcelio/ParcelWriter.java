/*
 * Writes a parcelable as one tagged record. Every field goes under a header int holding its id in
 * the low 16 bits and its size in the high 16 bits; a size not known before the value is written
 * is marked 0xFFFF and follows as an int of its own, filled in when the field is finished. The
 * object itself is such a field (id 20293) around all of its fields. A null value writes nothing,
 * so the reader keeps its default.
 */
package app.parcelio;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Opens a field of size yet unknown and returns the position that finishObjectHeader takes. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of what followed start into the int before it. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** The header of a field of fixed size (an int or a double), the value following it. */
    public static void writeFieldHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeString(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeStringArray(Parcel parcel, int id, String[] values) {
        if (values != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeStringArray(values);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeByteArray(value);
            finishObjectHeader(parcel, start);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObjectHeader(parcel, id);
            value.writeToParcel(parcel, flags);
            finishObjectHeader(parcel, start);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        if (values != null) {
            int start = beginObjectHeader(parcel, id);
            parcel.writeTypedArray(values, flags);
            finishObjectHeader(parcel, start);
        }
    }
}
