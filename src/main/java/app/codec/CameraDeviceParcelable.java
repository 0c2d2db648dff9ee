/*
 * Carries device metadata, id, name and four arrays across a Parcel. writeToParcel writes them as
 * numbered fields 1 to 7 in constructor order, between the m call that yields headerStart and the
 * n call that takes it back. CREATOR is a ParcelableCreator built with 18.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;

public final class CameraDeviceParcelable extends app.safeparcel.AbstractParcelable {
    public static final Parcelable.Creator<CameraDeviceParcelable> CREATOR = new ParcelableCreator(18);
    public final FirebaseOptionsParcel metadata;
    public final String deviceId;
    public final String deviceName;
    public final ErrorDetails[] lenses;
    public final FormatParcel[] formats;
    public final String[] permissions;
    public final VersionedStringList[] sensors;

    public CameraDeviceParcelable(FirebaseOptionsParcel metadata, String deviceId, String deviceName, ErrorDetails[] lenses, FormatParcel[] formats, String[] permissions, VersionedStringList[] sensors) {
        this.metadata = metadata;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        // Arrays are stored by reference, so later changes by the caller show up in this object
        // and in its parcel output.
        this.lenses = lenses;
        this.formats = formats;
        this.permissions = permissions;
        this.sensors = sensors;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, metadata, flags);
        ParcelWriter.writeString(parcel, 2, deviceId);
        ParcelWriter.writeString(parcel, 3, deviceName);
        ParcelWriter.writeTypedArray(parcel, 4, lenses, flags);
        ParcelWriter.writeTypedArray(parcel, 5, formats, flags);
        ParcelWriter.writeStringArray(parcel, 6, permissions);
        ParcelWriter.writeTypedArray(parcel, 7, sensors, flags);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
