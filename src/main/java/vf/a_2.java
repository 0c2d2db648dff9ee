/*
 * A provider that makes its value once, on the first get, and keeps it.
 */
package vf;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class a_2 implements xc.b_2 {
    private final Lazy value;

    public a_2(Function0 factory) {
        this.value = LazyKt.lazy(factory);
    }

    @Override
    public Object get() {
        return value.getValue();
    }
}
