/*
 * A Lazy of the SYNCHRONIZED mode: the first caller runs the initializer under a lock, so it runs
 * once, and every caller gets the one value.
 */
package app.lazy;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyValue<T> implements Lazy<T>, Serializable {
    private Function0<? extends T> initializer;
    private volatile Object value = UninitializedValue.INSTANCE;

    public LazyValue(Function0<? extends T> initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Object current = value;
        if (current == UninitializedValue.INSTANCE) {
            synchronized (this) {
                current = value;
                if (current == UninitializedValue.INSTANCE) {
                    current = initializer.invoke();
                    value = current;
                    initializer = null;
                }
            }
        }
        return (T) current;
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }
}
