/*
 * The state of MainActivity's second-order low-pass filter: the two delay values that its
 * transposed direct form II carries from one sample to the next. Both start at zero.
 */
package app.location

class IirFilter {
    var b1 = 0.0
    var b2 = 0.0
}
