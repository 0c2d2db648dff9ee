/*
 * Base of the app's parcelables that write themselves as one tagged record through ParcelWriter
 * and are read back by their CREATOR. None of them carries file descriptors.
 */
package app.safeparcel;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
