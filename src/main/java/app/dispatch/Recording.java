/*
 * One recording: the consumer its events go to and whether it has stopped.
 */
package app.dispatch;

import java.util.function.Consumer;

public class Recording {
    public final Consumer<AudioEvent> eventConsumer;
    public boolean stopped;

    public Recording(Consumer<AudioEvent> eventConsumer) {
        this.eventConsumer = eventConsumer;
    }
}
