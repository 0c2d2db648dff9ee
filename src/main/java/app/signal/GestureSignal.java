/*
 * A gesture signal from the camera preview: a gesture starts, ends or is cancelled.
 */
package app.signal;

public abstract class GestureSignal {
}
