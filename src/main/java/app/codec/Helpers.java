/*
 * Static helpers with no shared state, called across the package. They assemble strings through
 * StringBuilder in the exact order of their arguments and build single-entry HashMaps keyed by a
 * Class for registration. They also add tagged entries to an EntrySink, move finished sinks into a
 * list and release an AutoCloseable. Each map or builder returned is new, so callers never share
 * one.
 */
package app.codec;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import app.instrumentation.Instrumenter;
import callback.LocationCallback;
import encoding.Subscription;
import entries.Encoding;
import entries.EntrySink;
import entries.KeyField;
import entries.Presence;
import entries.TypedCodec;
import lists.EntryList;
import registrar.Registrar;
import source.Source;
import source.SourceAdapter;
import strings.StringEntry;
import tags.Tags;
import validation.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Helpers {
    /**
     * Adds the given sink to list, then returns a new EntrySink so the caller can continue with a
     * fresh one.
     */
    public static EntrySink addAndCreate(ArrayList list, EntrySink entrySink) {
        list.add(entrySink);
        return new EntrySink();
    }

    public static void addStringEntry(String str, EntryList entryList) {
        entryList.add(new StringEntry(str));
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    /**
     * The key field goes in first, then a single tag built from the codec, presence and encoding.
     */
    public static void addPairEntries(EntrySink entries, KeyField first, TypedCodec second, Presence third, Encoding fourth) {
        entries.add(first);
        entries.add(Tags.of(second, third, fourth));
    }

    /**
     * Both tags share KeyField.defaultEncoding and are added first pair then second pair, so sink
     * order follows argument order.
     */
    public static void addDefaultPairEntries(TypedCodec firstCodec, Presence firstPresence, EntrySink entries, TypedCodec secondCodec, Presence secondPresence) {
        Encoding encoding = KeyField.defaultEncoding;
        entries.add(Tags.of(firstCodec, firstPresence, encoding));
        entries.add(Tags.of(secondCodec, secondPresence, encoding));
    }

    /**
     * Integer.hashCode(i) is i, so this computes (i + i2) * i3 with int wrap-around on overflow;
     * for example, (3, 4, 5) gives 35.
     */
    public static int hashCombine(int i, int i2, int i3) {
        return (Integer.hashCode(i) + i2) * i3;
    }

    /**
     * Reads element i, whose getClass() throws NullPointerException if it is null, and an
     * out-of-range i throws IndexOutOfBoundsException. Otherwise a new ClassCastException is
     * returned, not thrown.
     */
    public static ClassCastException castAt(int i, ArrayList arrayList) {
        arrayList.get(i).getClass();
        return new ClassCastException();
    }

    public static String concatIntString(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static String appendIntAndString(int i, String str, StringBuilder sb) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Strings and ints alternate in argument order: ("a", 1, "b", 2, "c") gives "a1b2c".
     */
    public static String concatMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3).toString();
    }

    public static StringBuilder newBuilderMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder(str).append(i).append(str2).append(i2).append(str3);
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static StringBuilder newBuilderLong(String str, long j, String str2) {
        return new StringBuilder(str).append(j).append(str2);
    }

    /**
     * The int is placed between the two strings although it is the last parameter: ("x=", ";", 7)
     * gives "x=7;".
     */
    public static String concatWithInt(String str, String str2, int i) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    /**
     * Uses the same order as concatWithInt but returns the builder for more appends.
     */
    public static StringBuilder newBuilderWithInt(String str, String str2, int i) {
        return new StringBuilder(str).append(i).append(str2);
    }

    public static String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static StringBuilder newBuilderThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * Tags entrySink with the default encoding, but it is entrySink2 that is stored in
     * accumulator2; a new EntrySink is returned.
     */
    public static EntrySink addAndCreateWith(TypedCodec codec, Presence presence, EntrySink entrySink, ArrayList accumulator2, EntrySink entrySink2) {
        entrySink.add(Tags.of(codec, presence, KeyField.defaultEncoding));
        accumulator2.add(entrySink2);
        return new EntrySink();
    }

    /**
     * Appends sb as an Object, so its current contents are copied through toString().
     */
    public static String concatBuilder(String str, StringBuilder sb) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Each call builds a new single-entry HashMap, so separate registrations never share or
     * overwrite one map.
     */
    public static HashMap mapOf(Class k, Object t) {
        HashMap hashMap = new HashMap();
        hashMap.put(k, t);
        return hashMap;
    }

    public static String appendTwo(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static HashMap mapOf(Class k, Instrumenter i) {
        HashMap hashMap = new HashMap();
        hashMap.put(k, i);
        return hashMap;
    }

    public static HashMap mapOf(Class k, Validator v) {
        HashMap hashMap = new HashMap();
        hashMap.put(k, v);
        return hashMap;
    }

    /**
     * Attaches a new TypeRule for i and scope first, and only then reads the callback's result().
     */
    public static Subscription buildWithIndex(int i, TypeScope scope, LocationCallback locationCallback) {
        locationCallback.attach(new TypeRule(i, scope));
        return locationCallback.result();
    }

    /**
     * The source is wrapped in a new SourceAdapter before being added, so registrar never holds
     * source directly.
     */
    public static void registerListener(Source source, Registrar registrar) {
        registrar.add(new SourceAdapter(source));
    }

    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        return sb.toString();
    }

    public static void closeQuietly(AutoCloseable closeable) throws Exception {
        // The parameter type is AutoCloseable, so any non-null argument takes this branch and is
        // closed; an exception from close() propagates.
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) closeable;
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            // A null argument fails every instanceof test above and ends here with
            // IllegalArgumentException.
            throw new IllegalArgumentException();
        }
    }
}
