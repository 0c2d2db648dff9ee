/*
 * The notification part of Config: the text shown while tracking runs in the foreground.
 */
package app.location

import kotlinx.serialization.Serializable

@Serializable
data class NotificationConfig(@JvmField val content: String = "")
