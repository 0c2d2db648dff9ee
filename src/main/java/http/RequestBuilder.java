/*
 * The request builder as UrlRequests uses it: build() fixes what it holds into a Request.
 */
package http;

public final class RequestBuilder extends BaseRequestBuilder {
    public Request build() {
        return new Request(toKtor().build());
    }
}
