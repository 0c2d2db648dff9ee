/*
 * The type of an event handed to a recording's consumer; app.dispatch.AudioEvent is the event
 * itself, and ChannelHandler narrows this type.
 */
package app.codec;

public interface AudioEvent {
}
