/*
 * The binary encoder's builder: B the object encoders by class, C the value encoders, D the
 * encoder of a class that has none. Its number is its kind; 0 is the only one.
 */
package app.codec;

import java.util.HashMap;

public final class w1_2 {
    public final HashMap B = new HashMap();
    public final HashMap C = new HashMap();
    public final t1_2 D = new t1_2();

    public w1_2(int kind) {
    }
}
