/*
 * Hands each value it accepts to an event outlet as one event (kind 24, the only kind made here).
 */
package adapters;

import java.util.function.Consumer;

import channels.EventOutlet;

public final class SinkAdapter implements Consumer<Object> {
    private final EventOutlet outlet;

    public SinkAdapter(int kind, EventOutlet outlet) {
        this.outlet = outlet;
    }

    @Override
    public void accept(Object value) {
        outlet.success(value);
    }
}
