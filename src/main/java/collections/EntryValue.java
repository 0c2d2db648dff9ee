/*
 * A value stored under a name by a key/value builder: the type only.
 */
package collections;

public final class EntryValue {
}
