/*
 * Wraps a Serializable supplier and stays Serializable itself; get hands on to it.
 */
package app.supplier;

import com.google.common.base.Supplier;

import java.io.Serializable;

public final class SerializableWrapper implements Supplier, Serializable {
    private final Supplier delegate;

    public SerializableWrapper(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
