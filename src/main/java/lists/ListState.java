/*
 * A list's state: getItemCount gives the number of items in it.
 */
package lists;

public final class ListState {
    private final int itemCount;

    public ListState(int itemCount) {
        this.itemCount = itemCount;
    }

    public int getItemCount() {
        return itemCount;
    }
}
