/*
 * Builds a Lazy for the requested thread-safety mode and hands every variant the same initializer.
 */
package app.codec;

import app.errors.UnknownCode;
import app.lazy.LazyValue;
import app.lazy.SafePublicationLazy;
import app.lazy.UninitializedValue;
import app.lazy.UnsafeLazy;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class LazyModeFactory {

    public static Lazy createLazy(LazyThreadSafetyMode mode, Function0 initializer) {
        // This sentinel is fetched before the switch and stored as the starting value of the
        // PUBLICATION and NONE variants; SYNCHRONIZED receives only the initializer, through its
        // constructor.
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        Intrinsics.checkNotNullParameter(mode, "mode");
        switch (mode) {
            case SYNCHRONIZED:
                return new LazyValue(initializer);
            case PUBLICATION: {
                SafePublicationLazy lazy = new SafePublicationLazy();
                lazy.initializer = initializer;
                lazy.value = uninitialized;
                return lazy;
            }
            case NONE: {
                UnsafeLazy lazy = new UnsafeLazy();
                lazy.initializer = initializer;
                lazy.value = uninitialized;
                return lazy;
            }
            default:
                // Reached only for an enum constant outside the three handled cases, because a
                // null mode is rejected earlier.
                throw new UnknownCode(13);
        }
    }
}
