/*
 * Another name of the binding registry's register call: the sealed copy it returns is the
 * property map of a field descriptor.
 */
package app.props;

import java.util.Map;

import registry.BindingRegistry;

public final class PropertyMaps {
    private PropertyMaps() {
    }

    public static Map copyOf(Map properties) {
        return BindingRegistry.register(properties);
    }
}
