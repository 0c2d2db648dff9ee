/*
 * Fills a ktor URLBuilder from a URL string (ktor's takeFrom).
 */
package ye;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

public final class z_2 {
    public static URLBuilder b(URLBuilder url, String urlString) {
        return URLParserKt.takeFrom(url, urlString);
    }
}
