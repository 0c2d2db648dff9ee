/*
 * The gesture signal sent when a gesture starts.
 */
package app.signal;

public final class GestureStart extends GestureSignal {
}
