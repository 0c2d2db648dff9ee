/*
 * Returns the wrapper unchanged if it is already a PlainWrapper or a SerializableWrapper.
 * Otherwise it wraps it: in a SerializableWrapper when it implements Serializable, and in a
 * PlainWrapper when it does not.
 */
package app.codec;

import app.supplier.PlainWrapper;
import app.supplier.SerializableWrapper;

import com.google.common.base.Supplier;

import java.io.Serializable;

public abstract class Wrappers {
    public static Supplier ensureSerializable(Supplier wrapper) {
        if (wrapper instanceof PlainWrapper) {
            return wrapper;
        }
        return wrapper instanceof SerializableWrapper ? wrapper : wrapper instanceof Serializable ? new SerializableWrapper(wrapper) : new PlainWrapper(wrapper);
    }
}
