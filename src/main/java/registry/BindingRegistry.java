/*
 * The one binding registry. Registrars and field encoders hand it a single-entry map (a marker
 * annotation class bound to its rule or tag) while their class initialises; it keeps a sealed copy
 * of each map in the order received and gives that copy back as the field's properties. The other
 * names of the same call (add, FieldMaps.seal, PropertyMaps.copyOf) hand on to it. format builds a
 * message from a prefix and a number in the builder it is given. Config folds its hash with
 * hashStep.
 */
package registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BindingRegistry {
    private static final List<Map> BINDINGS = Collections.synchronizedList(new ArrayList<>());

    private BindingRegistry() {
    }

    public static Map register(Map bindings) {
        Map sealed = Collections.unmodifiableMap(new HashMap(bindings));
        BINDINGS.add(sealed);
        return sealed;
    }

    public static Map add(Map bindings) {
        return register(bindings);
    }

    public static String format(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** Every map registered so far, in the order of registration. */
    public static List<Map> registered() {
        synchronized (BINDINGS) {
            return new ArrayList<>(BINDINGS);
        }
    }

    /** Adds the hash of value to acc and multiplies the sum by factor. */
    public static int hashStep(int acc, int factor, String value) {
        return (acc + value.hashCode()) * factor;
    }
}
