/*
 * One capture request's info: its parameters by CaptureRequest key and its template.
 */
package a0;

import java.util.Map;

public final class j1 {
    public final Map b;
    public final n1_2 e;

    public j1(Map b, n1_2 e) {
        this.b = b;
        this.e = e;
    }
}
