/*
 * Compares and hashes nested values structurally: arrays, lists and maps are handled element by
 * element through recursive deepEquals and deepHashCode calls. Doubles and floats treat -0.0 as
 * 0.0 and any NaN as equal to NaN. deepHashCode applies the same zero, NaN and element-wise
 * handling, so equal lists, maps and number arrays hash alike. errorToList turns a throwable into
 * a fixed three-string list.
 */
package app.codec;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class DeepEquality {
    public static int deepHashCode(Object obj) {
        int hash;
        double[] values;
        if (obj == null) {
            return 0;
        }
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            hash = 1;
            for (byte b : bytes) {
                // Bytes are sign-extended; for {1, 2} the hash is (31 + 1) * 31 + 2 = 994, the
                // same result Arrays.hashCode gives for byte arrays.
                hash = (hash * 31) + b;
            }
        } else if (obj instanceof int[]) {
            hash = Arrays.hashCode((int[]) obj);
        } else if (obj instanceof long[]) {
            hash = Arrays.hashCode((long[]) obj);
        } else if (obj instanceof double[]) {
            values = (double[]) obj;
            hash = 1;
            for (double d : values) {
                // Treats -0.0 as 0.0.
                if (d == 0.0d) {
                    d = 0.0d;
                }
                // doubleToLongBits collapses every NaN to one bit pattern, so all NaNs hash alike,
                // matching doubleEquals; for {0.0} the result is 1 * 31 + 0 = 31.
                long bits = Double.doubleToLongBits(d);
                hash = (hash * 31) + ((int) (bits ^ (bits >>> 32)));
            }
        } else if (obj instanceof List) {
            hash = 1;
            for (Object element : (List) obj) {
                // Order matters here, just as deepEquals compares lists by index, so [a, b] and
                // [b, a] usually hash differently.
                hash = (hash * 31) + deepHashCode(element);
            }
        } else {
            if (obj instanceof Map) {
                int sum = 0;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    // Each entry hashes as its value hash XOR its key hash times 31, and the sum
                    // ignores iteration order; one entry with key hash 1 and value hash 2 gives 2
                    // ^ 31 = 29, and overflow simply wraps.
                    sum += deepHashCode(entry.getValue()) ^ (deepHashCode(entry.getKey()) * 31);
                }
                return sum;
            }
            if (obj instanceof Object[]) {
                hash = 1;
                for (Object element : (Object[]) obj) {
                    hash = (hash * 31) + deepHashCode(element);
                }
            } else if (obj instanceof Double) {
                double doubleValue = ((Double) obj).doubleValue();
                if (doubleValue == 0.0d) {
                    doubleValue = 0.0d;
                }
                long bits = Double.doubleToLongBits(doubleValue);
                // A boxed Double hashes like Double.hashCode, except that -0.0 is folded to 0.0,
                // so both zeros give 0.
                return (int) (bits ^ (bits >>> 32));
            } else if (obj instanceof Float) {
                float floatValue = ((Float) obj).floatValue();
                return Float.floatToIntBits(floatValue == 0.0f ? 0.0f : floatValue);
            } else {
                hash = obj.hashCode();
            }
        }
        return hash;
    }

    // Treats -0.0 as 0.0 and NaN as equal to NaN.
    public static boolean doubleEquals(double a, double b) {
        if (a == 0.0d) {
            a = 0.0d;
        }
        if (b == 0.0d) {
            b = 0.0d;
        }
        return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    public static ArrayList errorToList(Throwable error) {
        // The list always holds three strings in this order: toString, then the simple class name,
        // then the cause plus the full stack trace text.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(error.toString());
        arrayList.add(error.getClass().getSimpleName());
        arrayList.add("Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
        return arrayList;
    }

    public static boolean deepEquals(Object a, Object b) {
        // The identity check also makes two nulls equal, while a single null falls through to
        // false at the end.
        if (a == b) {
            return true;
        }
        if (a != null && b != null) {
            // Each array branch needs both sides to be the same primitive array type; mixed types
            // such as int[] and long[] reach a.equals, which is identity for arrays, so they
            // compare unequal.
            if ((a instanceof byte[]) && (b instanceof byte[])) {
                return Arrays.equals((byte[]) a, (byte[]) b);
            }
            if ((a instanceof int[]) && (b instanceof int[])) {
                return Arrays.equals((int[]) a, (int[]) b);
            }
            if ((a instanceof long[]) && (b instanceof long[])) {
                return Arrays.equals((long[]) a, (long[]) b);
            }
            if ((a instanceof double[]) && (b instanceof double[])) {
                double[] first = (double[]) a;
                double[] second = (double[]) b;
                if (first.length != second.length) {
                    return false;
                }
                // Elements are compared through doubleEquals rather than Arrays.equals, so -0.0
                // and 0.0 count as equal here.
                for (int i = 0; i < first.length; i++) {
                    if (!doubleEquals(first[i], second[i])) {
                        return false;
                    }
                }
                return true;
            }
            if ((a instanceof List) && (b instanceof List)) {
                List list = (List) a;
                List list2 = (List) b;
                if (list.size() != list2.size()) {
                    return false;
                }
                for (int i = 0; i < list.size(); i++) {
                    if (!deepEquals(list.get(i), list2.get(i))) {
                        return false;
                    }
                }
                return true;
            }
            if ((a instanceof Map) && (b instanceof Map)) {
                Map map = (Map) a;
                Map map2 = (Map) b;
                // The loop below only walks the entries of a, so this size check is what catches b
                // holding extra keys.
                if (map.size() != map2.size()) {
                    return false;
                }
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // b is scanned linearly for each key of a, so key lookup relies on deepEquals
                    // rather than on hashing.
                    Iterator it = map2.entrySet().iterator();
                    // The first matching key decides; a missing key or a differing value fails.
                    while (true) {
                        if (it.hasNext()) {
                            Map.Entry entry2 = (Map.Entry) it.next();
                            if (!deepEquals(key, entry2.getKey())) {
                                continue;
                            }
                            if (deepEquals(value, entry2.getValue())) {
                                break;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            if ((a instanceof Double) && (b instanceof Double)) {
                return doubleEquals(((Double) a).doubleValue(), ((Double) b).doubleValue());
            }
            if ((a instanceof Float) && (b instanceof Float)) {
                float floatValue = ((Float) a).floatValue();
                float floatValue2 = ((Float) b).floatValue();
                if (floatValue == 0.0f) {
                    floatValue = 0.0f;
                }
                if (floatValue2 == 0.0f) {
                    floatValue2 = 0.0f;
                }
                // Mirrors doubleEquals for floats, so -0.0f equals 0.0f and NaN equals NaN.
                return floatValue == floatValue2 || (Float.isNaN(floatValue) && Float.isNaN(floatValue2));
            }
            // Other types, including Object[] and mixed pairs such as Integer and Long, use the
            // left side's equals.
            return a.equals(b);
        }
        return false;
    }
}
