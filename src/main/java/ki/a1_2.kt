/*
 * The motion state under its short name: app.location.MotionState.
 */
package ki

typealias a1_2 = app.location.MotionState
