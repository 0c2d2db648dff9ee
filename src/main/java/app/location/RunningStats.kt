/*
 * Running (Welford) statistics of the resting noise level: the activity adds samples to count,
 * mean and m2 while the device is still, and reads the deviation and thresholds derived from them.
 * stillSinceMs is when the current still stretch began, 0 while moving.
 */
package app.location

import kotlin.math.sqrt

class RunningStats {
    var count = 0L
    var mean = 0.0
    var m2 = 0.0
    var stillSinceMs = 0L

    // The sample deviation needs two samples at least.
    val hasStats: Boolean
        get() = count >= 2L

    val stdDev: Double
        get() = if (hasStats) sqrt(m2 / (count - 1)) else 0.0

    // Mean plus three deviations, as the activity's step threshold takes once the baseline exists.
    val adaptiveThreshold: Double
        get() = mean + 3.0 * stdDev
}
