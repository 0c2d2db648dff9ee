/*
 * The remote sessions settings and their cache: a is the clock the fetch time is read from, e_2 the
 * store the fetched settings are kept in, g how long they are kept when the fetch names no time
 * (a day, in seconds). a() tells whether the stored settings enable sessions (null when none are
 * stored or they do not say).
 */
package sessions.settings

import kotlin.coroutines.Continuation

class RemoteSettings(@JvmField val a: Clock, @JvmField val e_2: SettingsStore) {
    fun a(): Boolean? = e_2.value?.sessionsEnabled

    /*
     * The system clock: a() is the present time, its c the epoch milliseconds.
     */
    class Clock {
        fun a(): Time = Time(System.currentTimeMillis())
    }

    class Time(@JvmField val c: Long)

    /*
     * Keeps the last settings fetched; c stores new ones, completing at once.
     */
    class SettingsStore {
        @Volatile
        var value: FetchedSettings? = null

        fun c(settings: FetchedSettings, continuation: Continuation<Any?>): Any {
            value = settings
            return Unit
        }
    }

    companion object {
        @JvmField
        val g: Int = 86400
    }
}
