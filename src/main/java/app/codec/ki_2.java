/*
 * The encoders of the logging events: a registers them with an encoder builder, the JSON one
 * (ub.d_2) or the binary one (w1_2). C is the configuration in use, made by b the first time it is
 * asked for. The event (nd_2) is written as its extension, field 1; the extension (ch_2) as its
 * type, json and h, fields 1 to 3.
 */
package app.codec;

import app.props.PropertyMaps;

import java.util.HashMap;
import java.util.Map;

public final class ki_2 {
    public static ki_2 C;

    private static final sb.c_2 EXTENSION = field("extension", 1);
    private static final sb.c_2 TYPE = field("type", 1);
    private static final sb.c_2 JSON = field("json", 2);
    private static final sb.c_2 H = field("h", 3);

    private final Map encoders;

    public ki_2(Map encoders) {
        this.encoders = encoders;
    }

    public static synchronized void b() {
        if (C == null) {
            HashMap encoders = new HashMap();
            encoders.put(nd_2.class, (sb.d_2) (value, context) ->
                ((sb.e) context).b(EXTENSION, ((nd_2) value).extension));
            encoders.put(ch_2.class, (sb.d_2) (value, context) -> {
                ch_2 extension = (ch_2) value;
                ((sb.e) context).b(TYPE, extension.type);
                ((sb.e) context).b(JSON, extension.json);
                ((sb.e) context).b(H, extension.h);
            });
            C = new ki_2(encoders);
        }
    }

    public void a(ub.d_2 builder) {
        builder.A.putAll(encoders);
    }

    public void a(w1_2 builder) {
        builder.B.putAll(encoders);
    }

    private static sb.c_2 field(String name, int tag) {
        return new sb.c_2(name, PropertyMaps.copyOf(Helpers.mapOf(ProtoTag.class, new ProtobufTag(tag, NumberEncoding.DEFAULT))));
    }
}
