/*
 * The state of MainActivity's second-order low-pass filter: the two delay values that its
 * transposed direct form II carries from one sample to the next. Both start at zero.
 */
package app.location

class IirFilter {
    var delay1 = 0.0
    var delay2 = 0.0
}
