/*
 * A builder of names with string values (parameters or headers), handed on to ktor's
 * StringValuesBuilderImpl with case-insensitive names. A is its live map of names to value lists.
 */
package ye;

import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;
import java.util.Map;

public class n_2 extends StringValuesBuilderImpl {
    public final Map<String, List<String>> A;

    public n_2(int size) {
        super(true, size);
        A = getValues();
    }

    /** The values of name, or null when it has none. */
    public List<String> y(String name) {
        return getAll(name);
    }

    /** The first value of name, or null. */
    public String x(String name) {
        return get(name);
    }

    public void s(String name, String value) {
        append(name, value);
    }

    public void l(String name, Iterable<String> values) {
        appendAll(name, values);
    }
}
