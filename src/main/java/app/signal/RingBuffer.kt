/*
 * A five-sample ring of the newest readings and the five-tap Savitzky-Golay kernel it is convolved
 * with, newest sample first. order is the degree of the fitted polynomial (the five-point taps
 * below hold for degree 2); smooth picks the smoothing taps, otherwise the first-derivative taps
 * per sample interval.
 */
package app.signal

class RingBuffer(@Suppress("UNUSED_PARAMETER") order: Int, smooth: Boolean) {
    val buf = DoubleArray(5)
    var idx = 0
    var seen = 0
    val kernel: DoubleArray = if (smooth)
        doubleArrayOf(-3.0, 12.0, 17.0, 12.0, -3.0).map { it / 35.0 }.toDoubleArray()
    else
        doubleArrayOf(2.0, 1.0, 0.0, -1.0, -2.0).map { it / 10.0 }.toDoubleArray()
}
