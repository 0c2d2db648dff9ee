/*
 * Fills a request builder with the POST method, the parameters wrapped in a FormDataContent and
 * urlString. It then hands the builder and client to a RequestTask and returns the result of
 * executing it with the continuation.
 */
package app.codec;

import app.request.RequestTask;

import http.BaseRequestBuilder;
import http.BodyTypes;
import http.client.AppHttpClient;

import io.ktor.client.request.forms.FormDataContent;
import io.ktor.http.HttpMethod;
import io.ktor.http.Parameters;
import io.ktor.http.URLParserKt;
import io.ktor.util.reflect.TypeInfo;

import kotlin.coroutines.Continuation;

public abstract class UrlFetcher {
    public static Object fetch(AppHttpClient client, String urlString, Parameters parameters, Continuation continuation) {
        BaseRequestBuilder builder = new BaseRequestBuilder();
        builder.method = HttpMethod.Post;
        builder.body = new FormDataContent(parameters);
        builder.setBodyType(null);
        TypeInfo bodyType = BodyTypes.FORM;
        URLParserKt.takeFrom(builder.url, urlString);
        return new RequestTask(7, builder, client).execute(continuation);
    }
}
