/*
 * An HTTP request being built: url, method, headers, body and the body's type (setBodyType).
 * toKtor hands it all on to a ktor HttpRequestBuilder; an unset method stays ktor's GET and an
 * unset body stays empty.
 */
package http;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;

public class BaseRequestBuilder {
    public final URLBuilder url = new URLBuilder();
    public ye.r_2 method;
    public final ye.n_2 headers = new ye.n_2(8);
    public Object body;
    private cf.a_2 bodyType;

    /** Sets the body's type; null for a body that is already encoded content. */
    public void setBodyType(cf.a_2 type) {
        bodyType = type;
    }

    public HttpRequestBuilder toKtor() {
        HttpRequestBuilder request = new HttpRequestBuilder();
        URLUtilsKt.takeFrom(request.getUrl(), url);
        if (method != null) {
            request.setMethod(method.value);
        }
        request.getHeaders().appendAll(headers.build());
        if (body != null) {
            request.setBody(body);
            request.setBodyType(bodyType != null ? bodyType.info : null);
        }
        return request;
    }
}
