/*
 * Something that takes a value: accept is given it; androidx.core's Consumer under its short name.
 */
package g2;

public interface a_2 extends androidx.core.util.Consumer<Object> {
    @Override
    void accept(Object value);
}
