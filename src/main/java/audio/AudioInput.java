/*
 * An audio source that a recorder takes sound from and releases when it is done.
 */
package audio;

public class AudioInput {
}
