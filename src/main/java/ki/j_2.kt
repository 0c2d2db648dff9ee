/*
 * The platform location listener of ki.r_2: each fix goes out on the source's states.
 */
package ki

import android.location.Location
import android.location.LocationListener

class j_2(private val source: r_2) : LocationListener {
    override fun onLocationChanged(location: Location) {
        source.states.tryEmit(source.toData(location))
    }
}
