/*
 * The reply of a channel message under its short name.
 */
package n8;

import io.flutter.plugin.common.BasicMessageChannel;

public interface x_2 extends BasicMessageChannel.Reply<Object> {
}
