/*
 * The sessions repository shared by the app's processes: e_2 stores the data, b makes new
 * sessions, c publishes them, h is this process's copy of the data. e tells whether a new session
 * is due (the app was in the background longer than the timeout); a tells the registered
 * subscribers of a session.
 */
package sessions

import app.coroutines.ExplicitContinuation

class SharedSessionRepository(@JvmField val e_2: SessionStore, @JvmField val b: SessionGenerator, @JvmField val c: Any, @JvmField var h: SessionData) {
    fun e(data: SessionData): Boolean {
        val background = data.backgroundTime ?: return false
        return System.currentTimeMillis() - background > SESSION_TIMEOUT_MILLIS
    }

    companion object {
        private const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L

        @JvmStatic
        fun a(repository: SharedSessionRepository, sessionId: String, source: SessionNotifyReason, continuation: ExplicitContinuation): Any? {
            @Suppress("UNCHECKED_CAST")
            val subscribers = SessionsDependencies.a.b(continuation) as Map<String, RegisteredSubscriber>
            subscribers.values.forEach { it.a.b(sessionId) }
            return Unit
        }
    }
}
