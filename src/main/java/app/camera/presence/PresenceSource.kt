/*
 * Where a presence value comes from.
 */
package app.camera.presence

interface PresenceSource
