/*
 * One geofence as a geofence event lists it: its request id, as a parcelable.
 */
package app.geofence;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries one geofence's request id through a Parcel: writeToParcel writes the single string and
 * CREATOR reads it back in the same order, so the two must change together if fields are added.
 */
public final class GeofenceData implements Parcelable {
    public final String requestId;

    public GeofenceData(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(requestId);
    }

    public static final Creator<GeofenceData> CREATOR = new Creator<>() {
        @Override
        public GeofenceData createFromParcel(Parcel parcel) {
            return new GeofenceData(parcel.readString());
        }

        @Override
        public GeofenceData[] newArray(int size) {
            return new GeofenceData[size];
        }
    };
}
