/*
 * The fused location tracker under its short name: app.location.LocationTracker.
 */
package ki

typealias m0_2 = app.location.LocationTracker
