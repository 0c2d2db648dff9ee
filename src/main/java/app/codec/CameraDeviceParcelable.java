/*
 * Carries device metadata, id, name and four arrays across a Parcel. writeToParcel writes them as
 * numbered fields 1 to 7 in constructor order, between the m call that yields headerStart and the
 * n call that takes it back. CREATOR is a ParcelableCreator built with 18.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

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
        int headerStart = d9.me_2.m(parcel, 20293);
        d9.me_2.f(parcel, 1, metadata, flags);
        d9.me_2.g(parcel, 2, deviceId);
        d9.me_2.g(parcel, 3, deviceName);
        d9.me_2.j(parcel, 4, lenses, flags);
        d9.me_2.j(parcel, 5, formats, flags);
        d9.me_2.h(parcel, 6, permissions);
        d9.me_2.j(parcel, 7, sensors, flags);
        d9.me_2.n(parcel, headerStart);
    }
}
