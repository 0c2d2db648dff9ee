/*
 * Stand-in for Google Play services' connection info that a service may send with its answer. It
 * carries nothing the app reads, so its record is empty.
 */
package gmsapi;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo implements Parcelable {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new Parcelable.Creator<ConnectionInfo>() {
        @Override
        public ConnectionInfo createFromParcel(Parcel parcel) {
            return new ConnectionInfo();
        }

        @Override
        public ConnectionInfo[] newArray(int size) {
            return new ConnectionInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
