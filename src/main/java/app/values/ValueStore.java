/*
 * Values kept by key, each as a supplier that gives the value when it is read.
 */
package app.values;

import java.util.HashMap;
import java.util.function.Supplier;

public final class ValueStore extends HashMap<ValueKey, Supplier<Object>> {
}
