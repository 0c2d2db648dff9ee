/*
 * Copies five values out of a FloatSnapshot into final Float fields. Each value is cast, so a
 * non-Float value throws ClassCastException, while null carries over unchanged.
 */
package app.codec;

import transport.store.FloatSnapshot;

public final class FloatValues {
    public final Float first;
    public final Float fourth;
    public final Float second;
    public final Float third;
    public final Float fifth;

    public FloatValues(FloatSnapshot floatSnapshot) {
        this.first = (Float) floatSnapshot.first;
        this.second = (Float) floatSnapshot.second;
        this.third = (Float) floatSnapshot.third;
        this.fourth = (Float) floatSnapshot.fourth;
        this.fifth = (Float) floatSnapshot.fifth;
    }
}
