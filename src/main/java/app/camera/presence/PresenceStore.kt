/*
 * Keeps the current presence snapshot and publishes each update on updates; lock orders the
 * storing and publishing of concurrent updates.
 */
package app.camera.presence

import kotlinx.coroutines.flow.MutableStateFlow

class PresenceStore {
    val lock = Any()
    var snapshot: PresenceSnapshot? = null
    val updates = MutableStateFlow<PresenceUpdate?>(null)

    fun publish(update: PresenceUpdate) {
        updates.value = update
    }
}
