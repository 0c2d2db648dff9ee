/*
 * The sessions repository shared by the app's processes: e_2 stores the data, b makes new
 * sessions, c publishes them, h is this process's copy of the data. e tells whether a new session
 * is due (the app was in the background longer than the timeout); a tells the registered
 * subscribers of a session.
 */
package jc

class a1_2(@JvmField val e_2: SessionStore, @JvmField val b: SessionGenerator, @JvmField val c: Any, @JvmField var h: g0_2) {
    fun e(data: g0_2): Boolean {
        val background = data.backgroundTime ?: return false
        return System.currentTimeMillis() - background > SESSION_TIMEOUT_MILLIS
    }

    companion object {
        private const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L

        @JvmStatic
        fun a(repository: a1_2, sessionId: String, source: w0_2, continuation: ag.c_2): Any? {
            @Suppress("UNCHECKED_CAST")
            val subscribers = kc.c_2.a.b(continuation) as Map<String, fb.i>
            subscribers.values.forEach { it.a.b(sessionId) }
            return Unit
        }
    }
}
