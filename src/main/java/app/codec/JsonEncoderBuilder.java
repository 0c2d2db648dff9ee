/*
 * The JSON encoder's builder: A the object encoders by class, B the value encoders, C the encoder
 * of a class that has none, D whether null values are left out.
 */
package app.codec;

import encoding.ObjectEncoder;

import java.util.HashMap;

public final class JsonEncoderBuilder {
    public final HashMap A = new HashMap();
    public final HashMap B = new HashMap();
    public final ObjectEncoder C = new UnregisteredTypeEncoder();
    public boolean D;
}
