/*
 * A video spec being changed: the fields of f1.n1_2, set one by one.
 */
package app.dispatch;

public final class m1_2 {
    public f1.w_2 a;
    public Object b;
    public int c;
    public String d;
}
