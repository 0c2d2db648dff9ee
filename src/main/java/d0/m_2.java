/*
 * The camera pipe's threads: h is the context its lightweight work runs in.
 */
package d0;

public final class m_2 {
    public final ag.h_2 h;

    public m_2(ag.h_2 h) {
        this.h = h;
    }
}
