/*
 * An HTTP request being built: URL (a), method (b), headers (c), body (d) and the body's type.
 * toKtor hands it all on to a ktor HttpRequestBuilder; an unset method stays ktor's GET and an
 * unset body stays empty.
 */
package http;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;

public class BaseRequestBuilder {
    public final URLBuilder a = new URLBuilder();
    public ye.r_2 b;
    public final ye.n_2 c = new ye.n_2(8);
    public Object d;
    private cf.a_2 bodyType;

    /** Sets the body's type; null for a body that is already encoded content. */
    public void a(cf.a_2 type) {
        bodyType = type;
    }

    public HttpRequestBuilder toKtor() {
        HttpRequestBuilder request = new HttpRequestBuilder();
        URLUtilsKt.takeFrom(request.getUrl(), a);
        if (b != null) {
            request.setMethod(b.value);
        }
        request.getHeaders().appendAll(c.build());
        if (d != null) {
            request.setBody(d);
            request.setBodyType(bodyType != null ? bodyType.info : null);
        }
        return request;
    }
}
