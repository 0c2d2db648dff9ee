/*
 * A Lazy of the PUBLICATION mode: callers that come before a value is set may each run the
 * initializer, but the first value stored is the one every caller gets.
 */
package app.lazy;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SafePublicationLazy<T> implements Lazy<T>, Serializable {
    private static final AtomicReferenceFieldUpdater<SafePublicationLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "value");
    public volatile Function0<? extends T> initializer;
    public volatile Object value;

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Function0<? extends T> current = initializer;
        if (value == UninitializedValue.INSTANCE && current != null) {
            T created = current.invoke();
            if (VALUE.compareAndSet(this, UninitializedValue.INSTANCE, created)) {
                initializer = null;
            }
        }
        return (T) value;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }
}
