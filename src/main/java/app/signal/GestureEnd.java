/*
 * The gesture signal sent when a gesture ends.
 */
package app.signal;

public final class GestureEnd extends GestureSignal {
}
