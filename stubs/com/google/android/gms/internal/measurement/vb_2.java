/*
 * Stand-in for the shrunk exception class under Google's measurement package that the app's
 * parsers throw: an unchecked exception with its message. Kind 12 is a bad Content-Type format.
 */
package com.google.android.gms.internal.measurement;

public class vb_2 extends RuntimeException {
    public vb_2(int kind, String message, boolean unused) {
        super(message);
    }
}
