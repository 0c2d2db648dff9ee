/*
 * The sessions settings fetched from the remote config: whether sessions are enabled, the sampling
 * rate, the session timeout, how long they are kept, and when they were fetched.
 */
package sessions.settings

data class FetchedSettings(
    val sessionsEnabled: Boolean?,
    val samplingRate: Double?,
    val sessionTimeoutSeconds: Int?,
    val cacheDuration: Int,
    val fetchedAt: Long,
)
