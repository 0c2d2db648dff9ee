/*
 * Holds the latest settings snapshot and applies settings values: update puts a value and the
 * reason on applied, and refresh applies the current snapshot's value again. pendingRefresh marks
 * a refresh asked for before a snapshot was there.
 */
package app.settings

import kotlinx.coroutines.flow.MutableStateFlow

class SettingsRepository {
    var snapshot: SettingsSnapshot? = null
    var pendingRefresh = false
    val applied = MutableStateFlow<Pair<Any?, SyncReason>?>(null)

    fun refresh() {
        snapshot?.let { update(this, it.entry.value, SyncReason.REFRESH) }
    }

    companion object {
        fun update(repository: SettingsRepository, value: Any?, reason: SyncReason) {
            repository.applied.value = value to reason
        }
    }
}
