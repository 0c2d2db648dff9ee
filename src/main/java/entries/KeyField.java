/*
 * A key field of a record; defaultEncoding is the encoding tags get when none is chosen.
 */
package entries;

public class KeyField {
    public static final Encoding defaultEncoding = new Encoding();
}
