/*
 * Sets a request builder's URL from a URL string.
 */
package http;

public final class RequestHelper {
    public static void setUrl(RequestBuilder builder, String urlString) {
        ye.z_2.b(builder.a, urlString);
    }
}
