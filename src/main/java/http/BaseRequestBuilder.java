/*
 * An HTTP request being built: url, method, headers, body and the body's type (setBodyType).
 * toKtor hands it all on to a ktor HttpRequestBuilder; an unset method stays ktor's GET and an
 * unset body stays empty.
 */
package http;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLUtilsKt;
import io.ktor.util.StringValuesBuilderImpl;
import io.ktor.util.reflect.TypeInfo;

public class BaseRequestBuilder {
    public final URLBuilder url = new URLBuilder();
    public HttpMethod method;
    public final StringValuesBuilderImpl headers = new StringValuesBuilderImpl(true, 8);
    public Object body;
    private TypeInfo bodyType;

    /** Sets the body's type; null for a body that is already encoded content. */
    public void setBodyType(TypeInfo type) {
        bodyType = type;
    }

    public HttpRequestBuilder toKtor() {
        HttpRequestBuilder request = new HttpRequestBuilder();
        URLUtilsKt.takeFrom(request.getUrl(), url);
        if (method != null) {
            request.setMethod(method);
        }
        request.getHeaders().appendAll(headers.build());
        if (body != null) {
            request.setBody(body);
            request.setBodyType(bodyType);
        }
        return request;
    }
}
