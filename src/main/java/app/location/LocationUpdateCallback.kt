/*
 * Receives the continuous updates that LocationTracker registers and emits each fix on the
 * tracker's states.
 */
package app.location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(private val tracker: LocationTracker) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        with(tracker) {
            for (location in result.locations) {
                states.tryEmit(location.toLocationData())
            }
        }
    }
}
