/*
 * Built Parameters over a map of names to value lists, handed on to ktor's StringValuesImpl.
 */
package ye;

import io.ktor.util.StringValuesImpl;

import java.util.List;
import java.util.Map;

public final class x_2 extends StringValuesImpl implements w_2 {
    public x_2(Map<String, List<String>> values, boolean caseInsensitiveName) {
        super(caseInsensitiveName, values);
    }
}
