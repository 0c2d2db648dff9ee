/*
 * One capture request's info: parameters by CaptureRequest key and its template.
 */
package camera.graph;

import java.util.Map;

public final class CaptureRequestInfo {
    public final Map parameters;
    public final RequestTemplate template;

    public CaptureRequestInfo(Map parameters, RequestTemplate template) {
        this.parameters = parameters;
        this.template = template;
    }
}
