/*
 * A dynamic range, as the codec table of ValueFactory kind 17 is keyed: SDR the standard range,
 * e, f and g the HDR ranges, h and i the Dolby Vision ones.
 */
package camerax;

public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange();
    public static final DynamicRange e = new DynamicRange();
    public static final DynamicRange f = new DynamicRange();
    public static final DynamicRange g = new DynamicRange();
    public static final DynamicRange h = new DynamicRange();
    public static final DynamicRange i = new DynamicRange();
}
