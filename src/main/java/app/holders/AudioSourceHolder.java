/*
 * The recorder an audio source belongs to and the consumer of its errors; notifyListeners hands an
 * event to each listener in order.
 */
package app.holders;

import java.util.function.Consumer;

import app.dispatch.AudioErrorHandler;
import app.dispatch.RecorderImpl;

public class AudioSourceHolder {
    public final RecorderImpl recorder;
    public final AudioErrorHandler consumer;

    public AudioSourceHolder(RecorderImpl recorder, AudioErrorHandler consumer) {
        this.recorder = recorder;
        this.consumer = consumer;
    }

    public static <T> void notifyListeners(Iterable<? extends Consumer<? super T>> listeners, T event) {
        for (Consumer<? super T> listener : listeners) {
            listener.accept(event);
        }
    }
}
