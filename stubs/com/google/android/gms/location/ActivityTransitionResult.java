/*
 * Stand-in for Play services' activity transition result: the transition events, as a parcelable.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds transition events. A null list is taken here and fails only when parcelled, unlike Play
 * services, which rejects it in the constructor and also requires events in time order.
 */
public class ActivityTransitionResult implements Parcelable {
    public final List<ActivityTransitionEvent> transitionEvents;

    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents) {
        this.transitionEvents = transitionEvents;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(transitionEvents.size());
        for (ActivityTransitionEvent event : transitionEvents) {
            parcel.writeInt(event.activityType);
            parcel.writeInt(event.transitionType);
        }
    }

    public static final Creator<ActivityTransitionResult> CREATOR = new Creator<>() {
        @Override
        public ActivityTransitionResult createFromParcel(Parcel parcel) {
            int count = parcel.readInt();
            List<ActivityTransitionEvent> events = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                events.add(new ActivityTransitionEvent(parcel.readInt(), parcel.readInt()));
            }
            return new ActivityTransitionResult(events);
        }

        @Override
        public ActivityTransitionResult[] newArray(int size) {
            return new ActivityTransitionResult[size];
        }
    };
}
