/*
 * The JSON encoder's builder: A the object encoders by class, B the value encoders, C the encoder
 * of a class that has none, D whether null values are left out.
 */
package ub;

import java.util.HashMap;

public final class d_2 {
    public final HashMap A = new HashMap();
    public final HashMap B = new HashMap();
    public final sb.d_2 C = new app.codec.t1_2();
    public boolean D;
}
