/*
 * Marker interface that narrows AudioEvent without adding any members.
 */
package app.codec;

public interface ChannelHandler extends AudioEvent {
}
