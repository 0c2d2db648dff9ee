/*
 * A producer scope under its short name (a callback flow's scope), handing on to kotlinx.coroutines'
 * ProducerScope; a is the scope itself, which awaitClose must run against.
 */
package ah

import kotlinx.coroutines.channels.ProducerScope

class y_2(@JvmField val a: ProducerScope<Any?>) : ProducerScope<Any?> by a, yg.b0_2
