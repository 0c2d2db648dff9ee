/*
 * A capture request template, by its CameraDevice template value.
 */
package a0;

public final class n1_2 {
    public final int a;

    public n1_2(int a) {
        this.a = a;
    }
}
