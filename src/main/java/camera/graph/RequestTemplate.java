/*
 * A capture request template, by its CameraDevice template value.
 */
package camera.graph;

public final class RequestTemplate {
    public final int value;

    public RequestTemplate(int value) {
        this.value = value;
    }
}
