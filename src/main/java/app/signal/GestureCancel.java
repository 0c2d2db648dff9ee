/*
 * The gesture signal sent when a gesture is cancelled.
 */
package app.signal;

public final class GestureCancel extends GestureSignal {
}
