/*
 * Whether and how a tagged entry is present in its record.
 */
package entries;

public interface Presence {
}
