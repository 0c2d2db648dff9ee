/*
 * Declares a location source: a suspending one-shot location fetch plus a stream of states (also
 * given by a, as the merging body asks for it, and by provide, to the container).
 */
package app.location

import kotlinx.coroutines.flow.SharedFlow

interface LocationSource {
    suspend fun fetchLocation(): LocationData?

    val states: SharedFlow<LocationData>

    fun a(): SharedFlow<LocationData> = states

    fun provide(): SharedFlow<LocationData> = states
}
