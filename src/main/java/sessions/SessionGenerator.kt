/*
 * Makes sessions: generateNewSession gives the session after the one given (a random id, the first
 * id kept, the index one higher), or the first one.
 */
package sessions

import java.util.UUID

class SessionGenerator {
    fun generateNewSession(previous: SessionDetails?): SessionDetails {
        val id = UUID.randomUUID().toString().replace("-", "")
        return SessionDetails(id, previous?.firstSessionId ?: id, previous?.index?.plus(1) ?: 0)
    }
}
