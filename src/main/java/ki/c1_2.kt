/*
 * The location log under its short name: a(message) logs through Logger2, and a is Logger2's sink
 * (null until one is set).
 */
package ki

import app.location.Logger2
import app.sink.LogSink

object c1_2 {
    @JvmStatic
    val a: LogSink?
        get() = Logger2.logSink

    @JvmStatic
    fun a(message: String) = Logger2.log(message)
}
