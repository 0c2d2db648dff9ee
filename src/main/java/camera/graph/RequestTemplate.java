/*
 * A capture request template, by its CameraDevice template value.
 */
package camera.graph;

public final class RequestTemplate {
    public final int a;

    public RequestTemplate(int a) {
        this.a = a;
    }
}
