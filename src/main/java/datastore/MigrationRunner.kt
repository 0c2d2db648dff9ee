/*
 * Runs a data store's migrations in order, each an edit of the preferences (a suspend function of
 * the mutable preferences), the continuation passed explicitly.
 */
package datastore

import datastore.preferences.PreferencesEditor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object MigrationRunner {
    @JvmStatic
    fun runMigrations(migrations: List<*>, api: MigrationTarget, continuation: Continuation<Any?>): Any? = (suspend {
        for (migration in migrations) {
            suspendCoroutineUninterceptedOrReturn<Any?> { PreferencesEditor.edit(api.store, migration as Function2<Any?, Any?, Any?>, it) }
        }
    }).startCoroutineUninterceptedOrReturn(continuation)
}
