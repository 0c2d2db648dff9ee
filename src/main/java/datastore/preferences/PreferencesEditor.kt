/*
 * Edits the preferences of a data store: the transform gets a mutable copy of the current ones,
 * which is frozen and stored when it returns; a gives the stored preferences, the continuation
 * passed explicitly.
 */
package datastore.preferences

import app.codec.jc_2

import datastore.MemoryDataStore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PreferencesEditor {
    @JvmStatic
    fun a(store: MemoryDataStore, transform: kg.p_2, continuation: Continuation<Any?>): Any? =
        (suspend { store.updateData(Edit(transform, null)) }).startCoroutineUninterceptedOrReturn(continuation)

    private class Edit(private val transform: kg.p_2, completion: Continuation<Any?>?) : cg.i(2, completion), kg.p_2 {
        private var input: Any? = null
        private var edited: MutablePreferences? = null
        private var label = 0

        override fun k(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = Edit(transform, completion).also { it.input = value }

        override fun f(first: Any?, second: Any?): Any? = (k(second as Continuation<Any?>, first) as Edit).n(Unit)

        override fun n(result: Any?): Any? {
            jc_2.b(result)
            if (label == 0) {
                val current = input as MutablePreferences?
                val mutable = MutablePreferences(current?.a() ?: emptyMap(), false)
                edited = mutable
                label = 1
                if (transform.f(mutable, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            return edited!!.also { it.frozen.set(true) }
        }
    }
}
