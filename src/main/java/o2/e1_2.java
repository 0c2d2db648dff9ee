/*
 * A data store's state; a is the version of the data it was read at.
 */
package o2;

public abstract class e1_2 {
    public final int a;

    protected e1_2(int a) {
        this.a = a;
    }
}
