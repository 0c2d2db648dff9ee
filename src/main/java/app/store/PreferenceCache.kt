/*
 * The cached preferences of a PreferenceStore: the values read last, or FinalState.
 */
package app.store

class PreferenceCache {
    var state: Any? = null

    fun currentState(): Any? = state
}
