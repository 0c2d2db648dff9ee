/*
 * Runs a data store's migrations in order, each an edit of the preferences (a suspend function of
 * the mutable preferences), the continuation passed explicitly.
 */
package datastore

import datastore.preferences.PreferencesEditor

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object MigrationRunner {
    @JvmStatic
    fun a(migrations: List<*>, api: MigrationTarget, continuation: ag.c_2): Any? = (suspend {
        for (migration in migrations) {
            suspendCoroutineUninterceptedOrReturn<Any?> { PreferencesEditor.a(api.a, migration as kg.p_2, ag.c_2.of(it)) }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}
