/*
 * A call made on a registered location listener: accept hands the call to the listener.
 */
package location;

public interface LocationCall {
    void accept(Object listener);
}
