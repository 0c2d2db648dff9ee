/*
 * The idle state: the value the presenter's idle state is reset to, and EMPTY, the shared empty
 * list that stands for "nothing collected".
 */
package app.states

object IdleState {
    @JvmField
    val EMPTY: List<Nothing> = emptyList()
}
