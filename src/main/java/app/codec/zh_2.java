/*
 * A logging event's callback, as the camera holder serves it: a Callback, so TransportSender can
 * take it back as the holder and read its index and logging bytes.
 */
package app.codec;

public interface zh_2 extends Callback {
}
