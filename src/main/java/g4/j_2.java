/*
 * A timestamp seeker: e searches the input from its position for the target time, o resets it
 * once the seek is done.
 */
package g4;

public interface j_2 {
    i e(p_2 input, long targetPositionUs);

    void o();
}
