/*
 * Where a saved image is recorded: store is the store of saved image Uris; record records one, the
 * continuation passed explicitly.
 */
package app.media

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

class SavedImageRecorder(@JvmField val store: Store) {
    class Store {
        val saved = MutableStateFlow<List<Uri>>(emptyList())

        fun record(uri: Uri, continuation: Continuation<Any?>): Any {
            saved.value = saved.value + uri
            return Unit
        }
    }
}
