/*
 * A holder: B, for a message worker the AtomicInteger count of messages it still has to handle.
 */
package h0;

public class s2_2 {
    public final Object B;

    public s2_2(Object B) {
        this.B = B;
    }
}
