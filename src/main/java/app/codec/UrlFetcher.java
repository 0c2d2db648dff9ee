/*
 * Fills a te.c_2 builder with a method value, the parameters wrapped in qe.g_2 and urlString. It
 * then hands the builder and client to a RequestTask and returns the result of executing it with
 * the continuation.
 */
package app.codec;

import app.request.RequestTask;

import io.ktor.http.URLParserKt;

import kotlin.coroutines.Continuation;

public abstract class UrlFetcher {
    public static Object fetch(ke.c_2 client, String urlString, ye.w_2 parameters, Continuation continuation) {
        te.c_2 builder = new te.c_2();
        ye.r_2 method = ye.r_2.c;
        builder.b = method;
        builder.d = new qe.g_2(parameters);
        builder.a(null);
        cf.a_2 bodyType = te.d_2.a;
        URLParserKt.takeFrom(builder.a, urlString);
        return new RequestTask(7, builder, client).execute(continuation);
    }
}
