/*
 * The presenter's idle state.
 */
package app.states

object IdleState
