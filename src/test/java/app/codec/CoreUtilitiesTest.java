/*
 * Tests small core helpers: byte array joining, XOR and hex writing, character and string checks,
 * text formatting that survives a failing toString, integer rounding and exact log, null-first
 * comparison, error delivery and suppression, shared flow results that a flag can switch off, a
 * compare-and-swap on a field, runnable chains, lazy values, and factories for names, projections,
 * boxes and serializable wrappers. Static values changed here, the SDK level and a logger handler,
 * are restored in finally blocks, and the flag is set only inside a throwaway class loader.
 */
package app.codec;

import app.supplier.PlainWrapper;
import app.supplier.SerializableWrapper;

import camera.session.UndeliverableException;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import keys.Name;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import org.junit.Test;

import sun.misc.Unsafe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class CoreUtilitiesTest {
    /**
     * Only Exception is caught, so fail's AssertionError escapes and a missing exception fails the
     * test directly.
     */
    private static void assertThrows(Class<?> type, Runnable call) {
        try {
            call.run();
            fail("no " + type.getSimpleName());
        } catch (Exception e) {
            assertTrue(e.toString(), type.isInstance(e));
        }
    }

    @Test
    public void byteArraysConcatenateAndXorWithSizeChecks() throws Exception {
        assertArrayEquals(new byte[] {1, 2, 3}, ByteArrays.concatBytes(new byte[] {1}, new byte[] {2, 3}));
        // The XOR is bytewise: 1^2 = 3 and 2^2 = 0; arrays of different lengths are rejected.
        assertArrayEquals(new byte[] {3, 0}, ByteArrays.xorEqualLength(new byte[] {1, 2}, new byte[] {2, 2}));
        assertThrows(IllegalArgumentException.class, () -> ByteArrays.xorEqualLength(new byte[1], new byte[2]));
        ByteBuffer out = ByteBuffer.allocate(2);
        // The first two bytes of each input are XORed into out: 1^3 = 2 and 2^3 = 1; an output
        // smaller than the length is rejected.
        ByteArrays.xorBuffers(out, ByteBuffer.wrap(new byte[] {1, 2}), ByteBuffer.wrap(new byte[] {3, 3}), 2);
        assertArrayEquals(new byte[] {2, 1}, out.array());
        assertThrows(IllegalArgumentException.class, () -> ByteArrays.xorBuffers(ByteBuffer.allocate(1), ByteBuffer.allocate(2), ByteBuffer.allocate(2), 2));
    }

    @Test
    public void byteCodecReadsLongWritesHexAndExplainsParseErrors() {
        // Eight bytes are read big-endian from offset 1, so the leading 9 is skipped and
        // 0,0,0,0,0,0,1,2 gives 0x0102.
        assertEquals(0x0102L, ByteCodec.readLong(1, new byte[] {9, 0, 0, 0, 0, 0, 0, 1, 2}));
        byte[] hex = new byte[16];
        // With these arguments all eight bytes become sixteen lowercase hex digits starting at
        // index 0.
        ByteCodec.encodeBits(0x0123456789abcdefL, hex, 0, 0, 8);
        assertEquals("0123456789abcdef", new String(hex, StandardCharsets.US_ASCII));
        try {
            // The message names what was expected, the index, and the character actually found
            // there, 'b'.
            ByteCodec.throwExpected("ab-c", "'-' (hyphen)", 1);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Expected '-' (hyphen) at index 1, but was 'b'", e.getMessage());
        }
    }

    @Test
    public void charAndStringChecks() {
        // 36 is accepted and 37 rejected, with the range 2..36 in the message.
        CharChecks.checkRadix(36);
        try {
            CharChecks.checkRadix(37);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("radix 37 was not in valid range 2..36 step 1", e.getMessage());
        }
        assertTrue(CharChecks.charEquals('a', 'A', true));
        assertFalse(CharChecks.charEquals('a', 'A', false));
        // A non-breaking space counts as blank.
        assertTrue(CharChecks.isBlankChar('\u00a0'));
        assertFalse(CharChecks.isBlankChar('x'));
        assertTrue(StringChecks.isNullOrEmpty(null) && StringChecks.isNullOrEmpty(""));
        // A single space is neither null nor empty.
        assertFalse(StringChecks.isNullOrEmpty(" "));
    }

    @Test
    public void interleaverAlternatesCharacters() {
        // Characters alternate starting from the first string; a first string shorter than the
        // second is rejected.
        assertEquals("axbyc", Interleaver.interleave("abc", "xy"));
        assertThrows(IllegalArgumentException.class, () -> Interleaver.interleave("a", "xy"));
    }

    @Test
    public void textFormatFillsSlotsAndMarksFailingToString() {
        // Arguments fill %s slots in order, and those left over are appended in brackets, null
        // included.
        assertEquals("a1 [2, null]", TextFormat.format("a%s", 1, 2, null));
        Object broken = new Object() {
            @Override
            public String toString() {
                throw new IllegalStateException();
            }
        };
        List<LogRecord> records = new ArrayList<>();
        Handler handler = new Handler() {
            public void publish(LogRecord record) {
                records.add(record);
            }

            public void flush() {
            }

            public void close() {
            }
        };
        // The handler captures the record logged when an argument's toString throws.
        Logger logger = Logger.getLogger("com.google.common.base.Strings");
        logger.addHandler(handler);
        try {
            // The throwing argument renders as its class and hash plus the exception name, and
            // with only one argument the second %s stays literal.
            String text = TextFormat.format("x%sy%s", broken);
            assertTrue(text, text.matches("x<app\\.codec\\.CoreUtilitiesTest\\$\\d+@[0-9a-f]+ threw java\\.lang\\.IllegalStateException>y%s"));
        } finally {
            logger.removeHandler(handler);
        }
        assertEquals(Level.WARNING, records.get(0).getLevel());
    }

    @Test
    public void intMathRoundsUpAndDemandsExactLog() {
        // Halves round upward: 3.5 becomes 4 and -3.5 becomes -3; a zero divisor throws
        // ArithmeticException.
        assertEquals(4, IntMath.divideRounded(7, 2));
        assertEquals(-3, IntMath.divideRounded(-7, 2));
        assertThrows(ArithmeticException.class, () -> IntMath.divideRounded(7, 0));
        // Only exact powers of two pass: 8 gives 3, 0 is an illegal argument, and 6 fails as
        // arithmetic.
        assertEquals(3, IntMath.log2(8));
        assertThrows(IllegalArgumentException.class, () -> IntMath.log2(0));
        assertThrows(ArithmeticException.class, () -> IntMath.log2(6));
    }

    @Test
    public void nullComparesFirst() {
        assertTrue(ComparableUtils.compareNullable(null, "a") < 0);
        assertTrue(ComparableUtils.compareNullable("a", null) > 0);
        assertEquals(0, ComparableUtils.compareNullable(null, null));
        assertTrue(ComparableUtils.compareNullable("a", "b") < 0);
    }

    @Test
    public void errorsAreDeliveredSuppressedWrappedAndRethrown() throws Exception {
        IOException io = new IOException("io");
        IllegalStateException state = new IllegalStateException();
        List<Throwable> delivered = new ArrayList<>();
        // All three errors arrive from one run of the thread, so deliverError hands each to the
        // thread's uncaught-exception handler rather than throwing it; a checked IOException comes
        // wrapped, an unchecked one as is, and null as a NullPointerException.
        Thread thread = new Thread(() -> {
            ErrorDelivery.deliverError(io);
            ErrorDelivery.deliverError(state);
            ErrorDelivery.deliverError(null);
        });
        thread.setUncaughtExceptionHandler((t, e) -> delivered.add(e));
        thread.start();
        thread.join();
        assertTrue(delivered.get(0) instanceof UndeliverableException);
        assertSame(io, delivered.get(0).getCause());
        assertSame(state, delivered.get(1));
        assertTrue(delivered.get(2) instanceof NullPointerException);

        // Suppressing an exception into itself is skipped, so io holds only state.
        ThrowableUtils.addSuppressedCompat(io, state);
        ThrowableUtils.addSuppressedCompat(io, io);
        assertArrayEquals(new Throwable[] {state}, io.getSuppressed());
        // At SDK 18 the suppression is still recorded, and a null exception surfaces as
        // InvocationTargetException, the wrapper Method.invoke throws; the finally restores the
        // shared SDK value.
        Integer sdk = PlatformSdkVersion.sdkInt;
        PlatformSdkVersion.sdkInt = 18;
        try {
            ThrowableUtils.addSuppressedCompat(state, io);
            assertArrayEquals(new Throwable[] {io}, state.getSuppressed());
            assertThrows(InvocationTargetException.class, () -> ThrowableUtils.addSuppressedCompat(state, null));
        } finally {
            PlatformSdkVersion.sdkInt = sdk;
        }

        // Ordinary values, null included, pass through, while a failure rethrows its own exception
        // object.
        ResultUtils.throwIfFailure("value");
        ResultUtils.throwIfFailure(null);
        try {
            ResultUtils.throwIfFailure(ResultUtils.failure(io));
            fail();
        } catch (Exception e) {
            assertSame(io, e);
        }
        assertThrows(NullPointerException.class, () -> new FailedFuture(null));
    }

    @Test
    public void flowResultSharesTwoInstancesUnlessSkipped() throws Exception {
        // Two shared instances exist: plain, with no cause and not flagged, and flagged.
        assertNull(FlowResult.plainInstance.cause);
        assertFalse(FlowResult.plainInstance.flagged);
        assertTrue(FlowResult.flaggedInstance.flagged);
        URL classes = FlowResult.class.getProtectionDomain().getCodeSource().getLocation();
        // A fresh loader whose parent is the platform loader loads these classes anew, so setting
        // skipSharedResults there before loading FlowResult leaves both shared instances null
        // without touching the copies used elsewhere.
        try (URLClassLoader fresh = new URLClassLoader(new URL[] {classes}, ClassLoader.getPlatformClassLoader())) {
            fresh.loadClass(UnsafeTarget.class.getName()).getField("skipSharedResults").setBoolean(null, true);
            Class<?> flow = fresh.loadClass(FlowResult.class.getName());
            assertNull(flow.getField("plainInstance").get(null));
            assertNull(flow.getField("flaggedInstance").get(null));
        }
    }

    @Test
    public void threadHolderRecordsItsThreadAndCasSwapsAField() throws Exception {
        // A new holder records the thread that created it; EMPTY has none.
        ThreadHolder holder = new ThreadHolder();
        assertSame(Thread.currentThread(), holder.owner);
        assertNull(ThreadHolder.EMPTY.owner);
        Unsafe unsafe = UnsafeTarget.UNSAFE.unsafe;
        long offset = unsafe.objectFieldOffset(UnsafeTarget.class.getDeclaredField("value"));
        UnsafeTarget target = new UnsafeTarget();
        // The swap succeeds while the field holds the expected null, then fails once it holds
        // holder, which stays in place.
        assertTrue(UnsafeCas.compareAndSwapField(unsafe, target, offset, null, holder));
        assertFalse(UnsafeCas.compareAndSwapField(unsafe, target, offset, null, ThreadHolder.EMPTY));
        assertSame(holder, target.value);
    }

    @Test
    public void runnablesChainAndNameTheirTask() {
        List<String> ran = new ArrayList<>();
        // Runnable::run executes each task on the calling thread, so walking next runs them in
        // chain order.
        ExecutorTask first = new ExecutorTask(Runnable::run, () -> ran.add("first"));
        first.next = new ExecutorTask(Runnable::run, () -> ran.add("second"));
        for (ExecutorTask task = first; task != null; task = task.next) {
            task.executor.execute(task.runnable);
        }
        assertEquals(Arrays.asList("first", "second"), ran);
        OwnedRunnable owned = new OwnedRunnable(new Task() {
            @Override
            public String toString() {
                return "task";
            }
        });
        owned.run();
        new NoOpRunnable().run();
        // OwnedRunnable's text is its task's text.
        assertEquals("task", owned.toString());
    }

    @Test
    public void lazyOfEachModeRunsTheInitializerOnce() {
        // In every mode the counter reaches 1 and both reads return "v1", so the initializer runs
        // once.
        for (LazyThreadSafetyMode mode : LazyThreadSafetyMode.values()) {
            int[] runs = {0};
            Lazy<?> lazy = LazyModeFactory.createLazy(mode, () -> "v" + ++runs[0]);
            assertFalse(lazy.isInitialized());
            assertEquals("v1", lazy.getValue());
            assertEquals("v1", lazy.getValue());
            assertTrue(mode.name(), lazy.isInitialized());
        }
    }

    @Test
    public void factoriesMakeFreshNamesProjectionsBoxesAndWrappers() {
        Name key = NameFactory.createKey("k");
        // Each createKey call makes a new Name object.
        assertNotSame(key, NameFactory.createKey("k"));
        assertEquals("k", key.value);
        assertEquals("l", NameFactory.createLabel("l").value);
        assertEquals("n", NameFactory.createName("n").value);
        assertEquals("t", NameFactory.createTag("t").value);
        assertThrows(NullPointerException.class, () -> NameFactory.createTag(null));

        KType type = Reflection.typeOf(String.class);
        assertEquals(KTypeProjection.invariant(type), TypeProjectionFactory.invariantOf(type));

        // Booleans are boxed as 1 and 0.
        assertEquals(1, ValueWrappers.wrapBoolean(true).value);
        assertEquals(0, ValueWrappers.wrapBoolean(false).value);
        assertEquals(5, ValueWrappers.wrapInt(5).value);
        // wrapObject makes a new box on each call.
        assertNotSame(ValueWrappers.wrapObject(key), ValueWrappers.wrapObject(key));

        Supplier<String> lambda = () -> "plain";
        // A plain lambda gets a PlainWrapper, the ofInstance supplier gets a SerializableWrapper,
        // and passing either wrapper in again returns it unchanged.
        Supplier plain = Wrappers.ensureSerializable(lambda);
        assertTrue(plain instanceof PlainWrapper);
        assertEquals("plain", plain.get());
        assertSame(plain, Wrappers.ensureSerializable(plain));
        Supplier serializable = Wrappers.ensureSerializable(Suppliers.ofInstance("s"));
        assertTrue(serializable instanceof SerializableWrapper);
        assertEquals("s", serializable.get());
        assertSame(serializable, Wrappers.ensureSerializable(serializable));
    }
}
