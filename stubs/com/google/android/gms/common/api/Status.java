/*
 * Stand-in for Google Play services' Status: the outcome of a call to a Play-services service,
 * its code A (0 or below for success), message B and the intent C that resolves it, carried
 * through a Parcel in that order.
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new Parcelable.Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel parcel) {
            return new Status(parcel.readInt(), parcel.readString(), PendingIntent.readPendingIntentOrNullFromParcel(parcel));
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };

    public final int A;
    public final String B;
    public final PendingIntent C;

    public Status(int code, String message, PendingIntent resolution) {
        this.A = code;
        this.B = message;
        this.C = resolution;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(A);
        parcel.writeString(B);
        PendingIntent.writePendingIntentOrNullToParcel(C, parcel);
    }
}
