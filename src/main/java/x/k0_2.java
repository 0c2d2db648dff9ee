/*
 * Submits capture requests: f takes each request once it may go.
 */
package x;

public final class k0_2 {
    public final kg.l_2 f;

    public k0_2(kg.l_2 f) {
        this.f = f;
    }
}
