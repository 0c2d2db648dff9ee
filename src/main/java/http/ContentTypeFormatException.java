/*
 * The exception the Content-Type parser throws for a value it cannot read: an unchecked exception
 * with its message.
 */
package http;

public class ContentTypeFormatException extends RuntimeException {
    public ContentTypeFormatException(String message) {
        super(message);
    }
}
