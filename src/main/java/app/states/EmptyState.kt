/*
 * The presenter's state before any state is known.
 */
package app.states

object EmptyState
