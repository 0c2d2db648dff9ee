/*
 * Fills a te.c_2 builder with a method value, the parameters wrapped in qe.g_2 and urlString. It
 * then hands the builder and client to a RequestTask and returns the result of executing it with
 * the continuation.
 */
package app.codec;

import app.request.RequestTask;

import http.BaseRequestBuilder;
import http.BodyTypes;
import http.client.AppHttpClient;

import io.ktor.client.request.forms.FormDataContent;
import io.ktor.http.URLParserKt;

import kotlin.coroutines.Continuation;

public abstract class UrlFetcher {
    public static Object fetch(AppHttpClient client, String urlString, ye.w_2 parameters, Continuation continuation) {
        BaseRequestBuilder builder = new BaseRequestBuilder();
        ye.r_2 method = ye.r_2.c;
        builder.method = method;
        builder.body = new FormDataContent(parameters);
        builder.setBodyType(null);
        cf.a_2 bodyType = BodyTypes.FORM;
        URLParserKt.takeFrom(builder.url, urlString);
        return new RequestTask(7, builder, client).execute(continuation);
    }
}
