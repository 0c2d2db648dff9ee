/*
 * The platform location listener of PlatformLocationSource: each fix goes out on the source's
 * states.
 */
package app.location

import android.location.Location
import android.location.LocationListener

class PlatformLocationListener(private val source: PlatformLocationSource) : LocationListener {
    override fun onLocationChanged(location: Location) {
        source.states.tryEmit(source.toData(location))
    }
}
