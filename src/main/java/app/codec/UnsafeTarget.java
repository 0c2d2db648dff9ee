/*
 * The object whose field UnsafeCas swaps through sun.misc.Unsafe, and the shared writer that
 * ThreadHolder records its owner thread with. skipSharedResults is read once, when FlowResult
 * loads: set, it leaves FlowResult's two shared instances null.
 */
package app.codec;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public class UnsafeTarget {
    public static boolean skipSharedResults;
    public static final OwnerWriter UNSAFE = new OwnerWriter();
    public volatile Object value;

    // Writes ThreadHolder.owner through Unsafe.
    public static final class OwnerWriter {
        public final Unsafe unsafe;
        private final long ownerOffset;

        OwnerWriter() {
            try {
                Field field = Unsafe.class.getDeclaredField("theUnsafe");
                field.setAccessible(true);
                unsafe = (Unsafe) field.get(null);
                ownerOffset = unsafe.objectFieldOffset(ThreadHolder.class.getDeclaredField("owner"));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public void putOwner(ThreadHolder holder, Thread thread) {
            unsafe.putObject(holder, ownerOffset, thread);
        }
    }
}
