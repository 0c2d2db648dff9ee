/*
 * The answer to one call from the host: a value, or an error with a code, a message and details.
 * The host that makes the call hands it in.
 */
package results;

public interface ResultSubscriber {
    void success(Object result);

    void error(String code, String message, Object details);
}
