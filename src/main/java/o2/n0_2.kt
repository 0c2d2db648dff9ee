/*
 * An update sent to a data store's worker: a the transform (a suspend lambda of the current data),
 * ack completed with the new data or the failure.
 */
package o2

import kotlinx.coroutines.CompletableDeferred

class n0_2(@JvmField val a: kg.p_2, @JvmField val ack: CompletableDeferred<Any?>)
