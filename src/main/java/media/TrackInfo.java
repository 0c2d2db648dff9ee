/*
 * Info of the track a player is playing, as its component reported it.
 */
package media;

public final class TrackInfo {
}
