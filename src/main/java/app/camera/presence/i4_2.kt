/*
 * The presence store under its short name: PresenceStore.
 */
package app.camera.presence

typealias i4_2 = PresenceStore
