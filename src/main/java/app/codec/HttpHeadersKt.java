/*
 * Reads the Content-Length and Content-Type headers, and turns a Throwable into the three-element
 * error list that LiveDataSetup sends as a reply.
 */
package app.codec;

import android.util.Log;

import http.BaseRequestBuilder;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class HttpHeadersKt {
  public static final Long getContentLength(io.ktor.http.HttpMessage message) {
    String header = message.getHeaders().get("Content-Length");
    if (header == null) {
        return null;
    }
    return kotlin.text.StringsKt.toLongOrNull(header);
  }

    public static final http.MediaType getContentType(BaseRequestBuilder request) {
        String header = request.headers.get("Content-Type");
        if (header == null) {
            return null;
        }
        // reads the static instance before parsing
        http.MediaType companion = http.MediaType.ANY;
        return ContentTypeParser.parse(header);
    }

    public static final ArrayList<Object> wrapError(Throwable th) {
        String str = "";
        // A FlutterError supplies its own code, message and details. Any other Throwable gets its
        // simple class name, then a text holding the cause and the full stack trace, then str,
        // which is never reassigned. Example: a cause-free IllegalStateException gives
        // "IllegalStateException", "Cause: null, Stacktrace: ...".
        if (th instanceof FlutterError) {
            FlutterError flutterError = (FlutterError) th;
            return new ArrayList<>(Arrays.asList(flutterError.code, flutterError.getMessage(), flutterError.details));
        }
        ArrayList<Object> arrayList = new ArrayList<>();
        arrayList.add(th.getClass().getSimpleName());
        StringBuilder sb = new StringBuilder();
        sb.append("Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th));
        arrayList.add(sb.toString());
        arrayList.add(str);
        return arrayList;
   }
}
