/*
 * Another name of the binding registry's register call: the sealed copy of a field's rules is the
 * property map of its descriptor.
 */
package v7;

import java.util.Map;

import registry.BindingRegistry;

public final class FieldEncodings {
    private FieldEncodings() {
    }

    public static Map fromRules(Map rules) {
        return BindingRegistry.register(rules);
    }
}
