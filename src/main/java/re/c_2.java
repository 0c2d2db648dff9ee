/*
 * The container's instance registry (Koin's InstanceRegistry): B is the container it belongs to,
 * and T saves an instance factory under its index key.
 */
package re;

import org.koin.core.registry.InstanceRegistry;

public final class c_2 {
    public final Object B;
    private final InstanceRegistry registry;

    public c_2(Object container, InstanceRegistry registry) {
        this.B = container;
        this.registry = registry;
    }

    public static void T(c_2 holder, boolean allowOverride, String key, yh.b_2 factory) {
        holder.registry.saveMapping(allowOverride, key, factory.factory, true);
    }
}
