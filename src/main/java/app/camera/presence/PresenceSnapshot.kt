/*
 * The presence value a PresenceStore keeps: the source it came from.
 */
package app.camera.presence

class PresenceSnapshot(val source: PresenceSource)
