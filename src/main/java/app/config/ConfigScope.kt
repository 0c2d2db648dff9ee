/*
 * The settings being edited: their values by key. setFlag writes the flag through the toggle that
 * TrackerControlCoroutine runs for a ConfigScope.
 */
package app.config

import app.location.TrackerControlCoroutine
import app.values.ValueStore

class ConfigScope {
    @JvmField
    val values = ValueStore()

    suspend fun setFlag(enabled: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (TrackerControlCoroutine(enabled, null) as suspend (ConfigScope) -> Unit)(this)
    }
}
