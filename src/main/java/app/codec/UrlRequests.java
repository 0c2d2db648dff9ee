/*
 * Builds an http Request from a URL string: a new RequestBuilder receives the URL through
 * RequestHelper and is built immediately; a null string is rejected before that.
 */
package app.codec;

import http.Request;
import http.RequestBuilder;
import http.RequestHelper;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlRequests {
    public static final Request buildRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "urlString");
        RequestBuilder requestBuilder = new RequestBuilder();
        RequestHelper.setUrl(requestBuilder, str);
        return requestBuilder.build();
    }
}
