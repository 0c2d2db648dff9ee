/*
 * An object of named members, kept by name in A in the order they came in; MapIterator walks the
 * names.
 */
package l9;

import java.util.LinkedHashMap;
import java.util.Map;

public final class s_2 {
    public final Map A = new LinkedHashMap();
}
