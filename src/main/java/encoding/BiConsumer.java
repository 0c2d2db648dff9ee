/*
 * An object encoder under its plain name: accept takes the value and the Emitter to write it to.
 */
package encoding;

public interface BiConsumer {
    void accept(Object value, Object output);
}
