/*
 * One comma-separated entry of a header value: its text before the parameters, and the parameters.
 */
package http;

import java.util.List;

public final class MediaRange {
    public final String value;
    public final List parameters;

    public MediaRange(String value, List parameters) {
        this.value = value;
        this.parameters = parameters;
    }
}
