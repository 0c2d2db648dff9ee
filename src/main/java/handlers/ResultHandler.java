/*
 * Takes the location settings that were found to be satisfied and answers the call that asked for
 * them, starting updates with the location callback.
 */
package handlers;

import com.google.android.gms.location.LocationCallback;

import results.ResultSubscriber;
import settings.SettingsResult;

public interface ResultHandler {
    void handle(ResultSubscriber subscriber, LocationCallback locationCallback, SettingsResult result);
}
