/*
 * Hands each location it accepts to the consumer that asked for it.
 */
package geo;

import android.location.Location;

import java.util.function.Consumer;

public final class LocationReceiver {
    public final Consumer<Location> consumer;

    public LocationReceiver(Consumer<Location> consumer) {
        this.consumer = consumer;
    }

    public void accept(Location location) {
        consumer.accept(location);
    }
}
