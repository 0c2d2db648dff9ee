/*
 * A presence update that carries a value: a PresenceSource as it arrives, a PresenceSnapshot once
 * the store has taken it.
 */
package app.camera.presence

class PresenceValue(val value: Any?) : PresenceUpdate
