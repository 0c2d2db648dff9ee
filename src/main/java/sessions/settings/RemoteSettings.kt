/*
 * The remote sessions settings and their cache: clock is the clock the fetch time is read from,
 * store the store the fetched settings are kept in, DEFAULT_CACHE_DURATION how long they are kept
 * when the fetch names no time (a day, in seconds). sessionsEnabled() tells whether the stored
 * settings enable sessions (null when none are stored or they do not say).
 */
package sessions.settings

import kotlin.coroutines.Continuation

class RemoteSettings(@JvmField val clock: Clock, @JvmField val store: SettingsStore) {
    fun sessionsEnabled(): Boolean? = store.value?.sessionsEnabled

    /*
     * The system clock: now() is the present time, its millis the epoch milliseconds.
     */
    class Clock {
        fun now(): Time = Time(System.currentTimeMillis())
    }

    class Time(@JvmField val millis: Long)

    /*
     * Keeps the last settings fetched; updateSettings stores new ones, completing at once.
     */
    class SettingsStore {
        @Volatile
        var value: FetchedSettings? = null

        fun updateSettings(settings: FetchedSettings, continuation: Continuation<Any?>): Any {
            value = settings
            return Unit
        }
    }

    companion object {
        @JvmField
        val DEFAULT_CACHE_DURATION: Int = 86400
    }
}
