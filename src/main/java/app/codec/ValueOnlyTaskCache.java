/*
 * The multimap store as FlatEntryIterator's mode 1 owner: a TaskCache under its own type, so that
 * the constructor taking it builds the mode 1 iterator, which yields values alone.
 */
package app.codec;

public final class ValueOnlyTaskCache extends TaskCache {
}
