/*
 * A field descriptor: the field's name and its sealed property map (ProtoTag to its tag).
 */
package encoding;

import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map properties;

    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }
}
