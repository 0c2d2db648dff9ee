/*
 * Static helpers that box a value into a fresh mutable wrapper, creating one new object per call.
 */
package app.codec;

import app.refs.BooleanWrapper;
import app.refs.IntWrapper;
import app.refs.ObjectWrapper;

public abstract class ValueWrappers {
    public static final BooleanWrapper wrapBoolean(boolean value) {
        BooleanWrapper out = new BooleanWrapper();
        // The boolean is stored as an int: true becomes 1 and false becomes 0.
        out.value = value ? 1 : 0;
        return out;
    }

    public static final IntWrapper wrapInt(int value) {
        IntWrapper out = new IntWrapper();
        out.value = value;
        return out;
    }

    public static final ObjectWrapper wrapObject(Object value) {
        ObjectWrapper out = new ObjectWrapper();
        out.value = value;
        return out;
    }
}
