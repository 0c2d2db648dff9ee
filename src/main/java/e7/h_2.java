/*
 * The part a kind 6 holder's state is given: its capacity.
 */
package e7;

public final class h_2 {
    public final int capacity;

    public h_2(int capacity) {
        this.capacity = capacity;
    }
}
