/*
 * A provider that makes its value once, on the first get, and keeps it.
 */
package app.providers;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValueProvider implements Provider {
    private final Lazy value;

    public LazyValueProvider(Function0 factory) {
        this.value = LazyKt.lazy(factory);
    }

    @Override
    public Object get() {
        return value.getValue();
    }
}
