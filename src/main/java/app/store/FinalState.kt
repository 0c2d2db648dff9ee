/*
 * The state a preference cache ends in once its store is closed; it is no longer updated then.
 */
package app.store

object FinalState
