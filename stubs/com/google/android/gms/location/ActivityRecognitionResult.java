/*
 * Stand-in for Play services' activity recognition result: the detected activities, most probable
 * first, as a parcelable. a() reads the list of results an intent carries, null when it has none.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds detected activities, with the first taken as most probable. An empty list fails with
 * IndexOutOfBoundsException here, unlike Play services, which rejects it with
 * IllegalArgumentException; this stub also keeps no event time.
 */
public class ActivityRecognitionResult implements Parcelable {
    public final List<DetectedActivity> activities;
    public final DetectedActivity mostProbableActivity;

    public ActivityRecognitionResult(List<DetectedActivity> activities) {
        this.activities = activities;
        this.mostProbableActivity = activities.get(0);
    }

    public static List<ActivityRecognitionResult> a(Intent intent) {
        return intent.getParcelableArrayListExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT_LIST", ActivityRecognitionResult.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(activities.size());
        for (DetectedActivity activity : activities) {
            parcel.writeInt(activity.type);
            parcel.writeInt(activity.confidence);
        }
    }

    public static final Creator<ActivityRecognitionResult> CREATOR = new Creator<>() {
        @Override
        public ActivityRecognitionResult createFromParcel(Parcel parcel) {
            int count = parcel.readInt();
            List<DetectedActivity> activities = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                activities.add(new DetectedActivity(parcel.readInt(), parcel.readInt()));
            }
            return new ActivityRecognitionResult(activities);
        }

        @Override
        public ActivityRecognitionResult[] newArray(int size) {
            return new ActivityRecognitionResult[size];
        }
    };
}
