/*
 * A list's state: a gives the number of items in it.
 */
package lists;

public final class ListState {
    private final int itemCount;

    public ListState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int a() {
        return itemCount;
    }
}
