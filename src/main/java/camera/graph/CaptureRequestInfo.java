/*
 * One capture request's info: its parameters by CaptureRequest key and its template.
 */
package camera.graph;

import java.util.Map;

public final class CaptureRequestInfo {
    public final Map b;
    public final RequestTemplate e;

    public CaptureRequestInfo(Map b, RequestTemplate e) {
        this.b = b;
        this.e = e;
    }
}
