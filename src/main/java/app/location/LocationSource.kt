/*
 * Declares a location source: a suspending one-shot location fetch plus a stream of states (also
 * given by provide, to the container).
 */
package app.location

import kotlinx.coroutines.flow.SharedFlow

interface LocationSource {
    suspend fun fetchLocation(): LocationData?

    val states: SharedFlow<LocationData>

    fun provide(): SharedFlow<LocationData> = states
}
