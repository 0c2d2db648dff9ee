/*
 * Publishes the fixes of all location sources as one stream (updates).
 */
package ki

import app.location.LocationData
import kotlinx.coroutines.flow.MutableSharedFlow

class h2_2 {
    val updates = MutableSharedFlow<LocationData>(extraBufferCapacity = 8)
}
