/*
 * A name that NameFactory makes, holding its text.
 */
package keys;

public final class Name {
    public final String value;

    public Name(String value) {
        this.value = value;
    }
}
