/*
 * Immutable holder of seven Firebase project setting strings that writes itself to an Android
 * Parcel as one framed record, with one numbered entry per field.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcelio.ParcelWriter;

public final class FirebaseOptionsParcel extends app.safeparcel.AbstractParcelable {
    /**
     * Instances are read back from a Parcel by a ParcelableCreator constructed with 22; ErrorDetails
     * uses 23.
     */
    public static final Parcelable.Creator<FirebaseOptionsParcel> CREATOR = new ParcelableCreator(22);
    public final String projectId;
    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String measurementId;

    public FirebaseOptionsParcel(String projectId, String applicationId, String apiKey, String databaseUrl, String gcmSenderId, String storageBucket, String measurementId) {
        this.projectId = projectId;
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.measurementId = measurementId;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned by ParcelWriter.beginObjectHeader is handed to
        // ParcelWriter.finishObjectHeader at the end, so every field write must stay between these
        // two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(out, 20293);
        // Field numbers 1 to 7 follow constructor order; changing a number or the order here
        // changes the parcel layout.
        ParcelWriter.writeString(out, 1, this.projectId);
        ParcelWriter.writeString(out, 2, this.applicationId);
        ParcelWriter.writeString(out, 3, this.apiKey);
        ParcelWriter.writeString(out, 4, this.databaseUrl);
        ParcelWriter.writeString(out, 5, this.gcmSenderId);
        ParcelWriter.writeString(out, 6, this.storageBucket);
        ParcelWriter.writeString(out, 7, this.measurementId);
        ParcelWriter.finishObjectHeader(out, headerPosition);
    }
}
