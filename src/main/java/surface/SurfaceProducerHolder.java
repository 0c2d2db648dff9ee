/*
 * Holds a preview's surface producer for the session.
 */
package surface;

public final class SurfaceProducerHolder {
}
