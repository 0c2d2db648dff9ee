/*
 * A collector chosen by kind; 0 passes each fix on to the publisher's updates.
 */
package app.location

import kotlinx.coroutines.flow.FlowCollector

class LocationUpdateForwarder(private val publisher: MergedLocationStream, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        publisher.updates.emit(value as LocationData)
    }
}
