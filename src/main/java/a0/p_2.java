/*
 * Obfuscated name of the binding registry's register call, used by the shrunk registrars and
 * field encoders; hands on to registry.BindingRegistry.
 */
package a0;

import java.util.Map;

import registry.BindingRegistry;

public final class p_2 {
    private p_2() {
    }

    public static Map A(Map bindings) {
        return BindingRegistry.register(bindings);
    }
}
