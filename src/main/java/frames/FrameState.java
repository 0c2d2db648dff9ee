/*
 * State of a frame in hand; helper is the parcel helper it is written with.
 */
package frames;

public final class FrameState {
    public Object helper;
}
