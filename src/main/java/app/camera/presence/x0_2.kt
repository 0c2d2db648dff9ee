/*
 * The kind-chosen flow collector under its short name: LocationEventHandler (1 relays presence
 * updates into a PresenceStore, 3 hands values to a consumer).
 */
package app.camera.presence

typealias x0_2 = LocationEventHandler<Any?>
