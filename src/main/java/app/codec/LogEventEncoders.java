/*
 * The encoders of the logging events: a registers them with an encoder builder, the JSON one
 * (ub.d_2) or the binary one (w1_2). C is the configuration in use, made by b the first time it is
 * asked for. The event (nd_2) is written as its extension, field 1; the extension (ch_2) as its
 * type, json and h, fields 1 to 3.
 */
package app.codec;

import app.props.PropertyMaps;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.util.HashMap;
import java.util.Map;

public final class LogEventEncoders {
    public static LogEventEncoders C;

    private static final FieldDescriptor EXTENSION = field("extension", 1);
    private static final FieldDescriptor TYPE = field("type", 1);
    private static final FieldDescriptor JSON = field("json", 2);
    private static final FieldDescriptor H = field("h", 3);

    private final Map encoders;

    public LogEventEncoders(Map encoders) {
        this.encoders = encoders;
    }

    public static synchronized void b() {
        if (C == null) {
            HashMap encoders = new HashMap();
            encoders.put(LogEvent.class, (ObjectEncoder) (value, context) ->
                ((ObjectEncoderContext) context).add(EXTENSION, ((LogEvent) value).extension));
            encoders.put(LogEventExtension.class, (ObjectEncoder) (value, context) -> {
                LogEventExtension extension = (LogEventExtension) value;
                ((ObjectEncoderContext) context).add(TYPE, extension.type);
                ((ObjectEncoderContext) context).add(JSON, extension.json);
                ((ObjectEncoderContext) context).add(H, extension.h);
            });
            C = new LogEventEncoders(encoders);
        }
    }

    public void a(JsonEncoderBuilder builder) {
        builder.A.putAll(encoders);
    }

    public void a(ProtobufEncoderBuilder builder) {
        builder.B.putAll(encoders);
    }

    private static FieldDescriptor field(String name, int tag) {
        return new FieldDescriptor(name, PropertyMaps.copyOf(Helpers.mapOf(ProtoTag.class, new ProtobufTag(tag, NumberEncoding.DEFAULT))));
    }
}
