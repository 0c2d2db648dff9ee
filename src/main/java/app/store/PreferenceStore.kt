/*
 * Preferences read through a cache: readAndUpdateCache reads all values and puts them in it.
 */
package app.store

import android.content.SharedPreferences

class PreferenceStore(private val preferences: SharedPreferences) {
    val cache = PreferenceCache()

    companion object {
        fun readAndUpdateCache(store: PreferenceStore, force: Boolean) {
            store.cache.state = store.preferences.all.toMap()
        }
    }
}
