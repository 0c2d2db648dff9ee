/*
 * Writes an optional parcelable into a binder request: 0 for none, else 1 and the value's own
 * record, as Parcel.writeTypedObject lays it out.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        parcel.writeTypedObject(value, 0);
    }

    public static void writeFormat(Parcel parcel, Parcelable value) {
        write(parcel, value);
    }
}
