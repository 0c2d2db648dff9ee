/*
 * The quirks of this device: get gives the quirk of a class when the device has it, else null.
 */
package camerax.quirk;

import java.util.ArrayList;

public abstract class DeviceQuirks {
    public static final ArrayList<Object> quirks = new ArrayList<>();

    public static Object get(Class type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
