/*
 * Edits the preferences of a data store: the transform gets a mutable copy of the current ones,
 * which is frozen and stored when it returns; edit gives the stored preferences, the continuation
 * passed explicitly.
 */
package datastore.preferences

import app.coroutines.StateMachineLambda

import datastore.MemoryDataStore

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object PreferencesEditor {
    @JvmStatic
    fun edit(store: MemoryDataStore, transform: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { store.updateData(Edit(transform, null)) }).startCoroutineUninterceptedOrReturn(continuation)

    private class Edit(private val transform: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : StateMachineLambda(2, completion), Function2<Any?, Any?, Any?> {
        private var input: Any? = null
        private var edited: MutablePreferences? = null
        private var label = 0

        // Each call gets a new Edit holding the current preferences as input, so label and edited
        // are never shared between two updates.
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = Edit(transform, completion).also { it.input = value } as Continuation<Unit>

        override fun invoke(first: Any?, second: Any?): Any? = (create(first, second as Continuation<*>) as Edit).invokeSuspendRaw(Unit)

        override fun invokeSuspendRaw(result: Any?): Any? {
            throwOnFailure(result)
            if (label == 0) {
                // A null current value counts as no preferences, and the copy then starts from an
                // empty map.
                val current = input as MutablePreferences?
                val mutable = MutablePreferences(current?.asMap() ?: emptyMap(), false)
                edited = mutable
                // The label moves to 1 before the transform runs, so a resume after suspension
                // skips the copy and goes straight to freezing the edited preferences.
                label = 1
                if (transform.invoke(mutable, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Freezing once the transform returns makes any later remove on these preferences
            // throw IllegalStateException through checkNotFrozen.
            return edited!!.also { it.frozen.set(true) }
        }
    }
}
