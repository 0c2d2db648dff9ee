/*
 * An HTTP method of a request, handed on to ktor's HttpMethod; c is POST, the method of a form.
 */
package ye;

import io.ktor.http.HttpMethod;

public final class r_2 {
    public static final r_2 c = new r_2(HttpMethod.Companion.getPost());

    public final HttpMethod value;

    private r_2(HttpMethod value) {
        this.value = value;
    }
}
