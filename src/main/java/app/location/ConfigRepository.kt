/*
 * Keeps the tracking Config as JSON in the app's preferences: save replaces the stored one, and
 * load gives it back, or null when none is stored.
 */
package app.location

import android.content.Context
import kotlinx.serialization.json.Json

class ConfigRepository(context: Context) {
    private val preferences = context.getSharedPreferences("tracking_config", Context.MODE_PRIVATE)

    fun save(config: Config) {
        preferences.edit().putString("config", Json.encodeToString(ConfigSerializer, config)).commit()
    }

    fun load(): Config? = preferences.getString("config", null)?.let { Json.decodeFromString(ConfigSerializer, it) }
}
