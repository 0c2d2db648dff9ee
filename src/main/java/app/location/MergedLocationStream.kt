/*
 * Publishes the fixes of all location sources as one stream (updates).
 */
package app.location
import kotlinx.coroutines.flow.MutableSharedFlow

class MergedLocationStream {
    val updates = MutableSharedFlow<LocationData>(extraBufferCapacity = 8)
}
