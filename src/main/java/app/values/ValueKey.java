/*
 * The key of one value in a ValueStore, named by its string.
 */
package app.values;

public final class ValueKey {
    public final String name;

    public ValueKey(String name) {
        this.name = name;
    }
}
