/*
 * Where a saved image is recorded: a is the store of saved image Uris; i records one, the
 * continuation passed explicitly.
 */
package app.media

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class SavedImageRecorder(@JvmField val a: Store) {
    class Store {
        val saved = MutableStateFlow<List<Uri>>(emptyList())

        fun i(uri: Uri, continuation: Continuation<Any?>): Any {
            saved.value = saved.value + uri
            return Unit
        }
    }
}
