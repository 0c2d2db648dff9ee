/*
 * The encoders of the logging events: registerWith registers them with an encoder builder, the JSON
 * one (JsonEncoderBuilder) or the binary one (ProtobufEncoderBuilder). instance is the
 * configuration in use, made by ensureInstance the first time it is asked for. The event (LogEvent)
 * is written as its extension, field 1; the extension (LogEventExtension) as its type, json and h,
 * fields 1 to 3.
 */
package app.codec;

import app.props.PropertyMaps;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.util.HashMap;
import java.util.Map;

public final class LogEventEncoders {
    public static LogEventEncoders instance;

    private static final FieldDescriptor EXTENSION = field("extension", 1);
    private static final FieldDescriptor TYPE = field("type", 1);
    private static final FieldDescriptor JSON = field("json", 2);
    private static final FieldDescriptor H = field("h", 3);

    private final Map encoders;

    public LogEventEncoders(Map encoders) {
        this.encoders = encoders;
    }

    public static synchronized void ensureInstance() {
        if (instance == null) {
            HashMap encoders = new HashMap();
            encoders.put(LogEvent.class, (ObjectEncoder) (value, context) ->
                ((ObjectEncoderContext) context).add(EXTENSION, ((LogEvent) value).extension));
            encoders.put(LogEventExtension.class, (ObjectEncoder) (value, context) -> {
                LogEventExtension extension = (LogEventExtension) value;
                ((ObjectEncoderContext) context).add(TYPE, extension.type);
                ((ObjectEncoderContext) context).add(JSON, extension.json);
                ((ObjectEncoderContext) context).add(H, extension.h);
            });
            instance = new LogEventEncoders(encoders);
        }
    }

    public void registerWith(JsonEncoderBuilder builder) {
        builder.objectEncoders.putAll(encoders);
    }

    public void registerWith(ProtobufEncoderBuilder builder) {
        builder.objectEncoders.putAll(encoders);
    }

    private static FieldDescriptor field(String name, int tag) {
        return new FieldDescriptor(name, PropertyMaps.copyOf(Helpers.mapOf(ProtoTag.class, new ProtobufTag(tag, NumberEncoding.DEFAULT))));
    }
}
