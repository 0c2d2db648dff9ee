/*
 * The multimap store as FlatEntryIterator's mode 1 owner: a TaskCache under its own type, so that
 * the constructor taking it builds the mode 1 iterator, which yields values alone.
 */
package w9;

import app.codec.TaskCache;

public final class z0_2 extends TaskCache {
}
