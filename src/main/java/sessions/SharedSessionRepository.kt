/*
 * The sessions repository shared by the app's processes: store keeps the data, generator makes
 * new sessions, publisher publishes them, localSessionData is this process's copy of the data.
 * shouldStartNewSession tells whether a new session is due (the app was in the background longer
 * than the timeout); notifySubscribers tells the registered subscribers of a session.
 */
package sessions

import app.coroutines.ExplicitContinuation

class SharedSessionRepository(@JvmField val store: SessionStore, @JvmField val generator: SessionGenerator, @JvmField val publisher: Any, @JvmField var localSessionData: SessionData) {
    fun shouldStartNewSession(data: SessionData): Boolean {
        val background = data.backgroundTime ?: return false
        return System.currentTimeMillis() - background > SESSION_TIMEOUT_MILLIS
    }

    companion object {
        private const val SESSION_TIMEOUT_MILLIS = 30 * 60 * 1000L

        @JvmStatic
        fun notifySubscribers(repository: SharedSessionRepository, sessionId: String, source: SessionNotifyReason, continuation: ExplicitContinuation): Any? {
            @Suppress("UNCHECKED_CAST")
            val subscribers = SessionsDependencies.INSTANCE.getRegisteredSubscribers(continuation) as Map<String, RegisteredSubscriber>
            subscribers.values.forEach { it.subscriber.onSessionChanged(sessionId) }
            return Unit
        }
    }
}
