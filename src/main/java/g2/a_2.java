/*
 * Something that takes a value: accept is given it.
 */
package g2;

public interface a_2 {
    void accept(Object value);
}
