/*
 * Two values kept together: a key and its value, or a position and the text found there.
 */
package lang;

public final class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
