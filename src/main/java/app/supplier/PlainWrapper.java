/*
 * Wraps a supplier that is not Serializable; get hands on to it.
 */
package app.supplier;

import com.google.common.base.Supplier;

public final class PlainWrapper implements Supplier {
    private final Supplier delegate;

    public PlainWrapper(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
