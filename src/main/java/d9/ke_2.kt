/*
 * Runs a data store's migrations in order, each an edit of the preferences (a suspend function of
 * the mutable preferences), the continuation passed explicitly.
 */
package d9

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object ke_2 {
    @JvmStatic
    fun a(migrations: List<*>, api: o2.j_2, continuation: ag.c_2): Any? = (suspend {
        for (migration in migrations) {
            suspendCoroutineUninterceptedOrReturn<Any?> { e9.q2_2.a(api.a, migration as kg.p_2, ag.c_2.of(it)) }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}
