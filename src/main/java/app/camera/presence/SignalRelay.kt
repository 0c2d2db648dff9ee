/*
 * Relays gesture signals: starts and ends go on signals, a cancel becomes a Unit on cancels.
 */
package app.camera.presence

import app.signal.GestureSignal
import kotlinx.coroutines.flow.MutableSharedFlow

class SignalRelay {
    val signals = MutableSharedFlow<GestureSignal>(extraBufferCapacity = 16)
    val cancels = MutableSharedFlow<Unit>(extraBufferCapacity = 16)
}
