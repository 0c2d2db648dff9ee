/*
 * An update of presence that a PresenceStore publishes.
 */
package app.camera.presence

interface PresenceUpdate
