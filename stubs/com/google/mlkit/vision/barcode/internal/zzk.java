/*
 * Stand-in for ML Kit's barcode-scanner task (a shrunk name): the type only. The app's model
 * logging carries it with the inputs it records and reads nothing of it.
 */
package com.google.mlkit.vision.barcode.internal;

public final class zzk {
}
