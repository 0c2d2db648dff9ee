/*
 * The tagged-record writer under its short names, as some parcelables call it; each hands on to
 * ParcelWriter.
 */
package d9;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;

public final class me_2 {
    private me_2() {
    }

    public static int m(Parcel parcel, int id) {
        return ParcelWriter.beginObjectHeader(parcel, id);
    }

    public static void n(Parcel parcel, int start) {
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void l(Parcel parcel, int id, int size) {
        ParcelWriter.writeFieldHeader(parcel, id, size);
    }

    public static void g(Parcel parcel, int id, String value) {
        ParcelWriter.writeString(parcel, id, value);
    }

    public static void h(Parcel parcel, int id, String[] values) {
        ParcelWriter.writeStringArray(parcel, id, values);
    }

    public static void f(Parcel parcel, int id, Parcelable value, int flags) {
        ParcelWriter.writeParcelable(parcel, id, value, flags);
    }

    public static <T extends Parcelable> void j(Parcel parcel, int id, T[] values, int flags) {
        ParcelWriter.writeTypedArray(parcel, id, values, flags);
    }
}
