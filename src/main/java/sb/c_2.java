/*
 * A field descriptor: the field's name and its sealed property map (ProtoTag to its tag).
 */
package sb;

import java.util.Map;

public final class c_2 {
    public final String name;
    public final Map properties;

    public c_2(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
