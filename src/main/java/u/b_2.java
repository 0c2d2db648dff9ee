/*
 * The quirks of this device: a gives the quirk of a class when the device has it, else null.
 */
package u;

import java.util.ArrayList;

public abstract class b_2 {
    public static final ArrayList<Object> quirks = new ArrayList<>();

    public static Object a(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
