/*
 * Another name of the binding registry's register call: seals a field's tag-property map by
 * registering it with registry.BindingRegistry.
 */
package app.util;

import java.util.Map;

import registry.BindingRegistry;

public final class FieldMaps {
    private FieldMaps() {
    }

    public static Map seal(Map properties) {
        return BindingRegistry.register(properties);
    }
}
