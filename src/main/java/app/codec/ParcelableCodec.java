/*
 * Reads a parcelable back from the bytes of its marshalled parcel, through its CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableCodec {
    public static <T> T deserialize(byte[] bytes, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
