/*
 * The state a kind 6 holder starts with: its capacity, and c the part made for it.
 */
package b3;

public final class m_2 {
    public final int capacity;
    public Object c;

    public m_2(int capacity) {
        this.capacity = capacity;
    }
}
