/*
 * Asks its supplier for the value on the first get only, and hands that value out from then on.
 */
package app.providers;

import java.util.function.Supplier;

public final class LazyProvider {
    private Supplier<?> supplier;
    private Object value;

    public LazyProvider(Supplier<?> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }
}
