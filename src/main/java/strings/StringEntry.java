/*
 * One string entry of an EntryList.
 */
package strings;

public final class StringEntry {
    public final String value;

    public StringEntry(String value) {
        this.value = value;
    }
}
