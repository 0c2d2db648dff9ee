/*
 * A list's state: a gives the number of items in it.
 */
package z5;

public final class a0_2 {
    private final int itemCount;

    public a0_2(int itemCount) {
        this.itemCount = itemCount;
    }

    public int a() {
        return itemCount;
    }
}
