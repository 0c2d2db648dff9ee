/*
 * The JSON encoder's builder: objectEncoders the object encoders by class, valueEncoders the value
 * encoders, fallbackEncoder the encoder of a class that has none, ignoreNullValues whether null
 * values are left out.
 */
package app.codec;

import encoding.ObjectEncoder;

import java.util.HashMap;

public final class JsonEncoderBuilder {
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final ObjectEncoder fallbackEncoder = new UnregisteredTypeEncoder();
    public boolean ignoreNullValues;
}
