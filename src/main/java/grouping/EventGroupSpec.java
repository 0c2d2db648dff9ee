/*
 * A group of events, known by how many it holds.
 */
package grouping;

public final class EventGroupSpec {
    public final int size;

    public EventGroupSpec(int size) {
        this.size = size;
    }
}
