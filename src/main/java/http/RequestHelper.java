/*
 * Sets a request builder's URL from a URL string.
 */
package http;

import io.ktor.http.URLParserKt;

public final class RequestHelper {
    public static void setUrl(RequestBuilder builder, String urlString) {
        URLParserKt.takeFrom(builder.url, urlString);
    }
}
