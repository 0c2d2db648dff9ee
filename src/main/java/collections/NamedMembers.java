/*
 * An object of named members, kept by name in A in the order they came in; MapIterator walks the
 * names.
 */
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NamedMembers {
    public final Map A = new LinkedHashMap();
}
