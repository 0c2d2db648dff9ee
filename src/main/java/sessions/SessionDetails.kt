/*
 * One session: its id, the id of the first session of the process, and its index.
 */
package sessions

data class SessionDetails(@JvmField val sessionId: String, val firstSessionId: String, val index: Int)
