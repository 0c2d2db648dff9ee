/*
 * Relays a message to the receiver it was made with.
 */
package relay;

import java.util.function.Consumer;

public final class MessageRelay {
    public final Consumer<String> receiver;

    public MessageRelay(Consumer<String> receiver) {
        this.receiver = receiver;
    }
}
