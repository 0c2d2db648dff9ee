/*
 * A video spec: a the quality selector, b the frame rate, c the aspect ratio (-1 for any), d the
 * MIME type. e is the default quality selector.
 */
package f1;

public final class n1_2 {
    public static final w_2 e = new w_2();

    public final w_2 a;
    public final Object b;
    public final int c;
    public final String d;

    public n1_2(w_2 a, Object b, int c, String d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
