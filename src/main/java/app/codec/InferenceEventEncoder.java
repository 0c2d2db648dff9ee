/*
 * Singleton encoder that writes an InferenceEvent as three named fields. The static initializer
 * builds one descriptor per field, each with a copied property map holding a ProtoTag entry for
 * field number 1, 2 or 3. The encode method casts value to InferenceEvent, so any other type
 * fails with ClassCastException. It then passes logEventKey, eventCount and inferenceDurationStats,
 * each with its descriptor, to the context's add in tag order.
 */
package app.codec;

import app.props.PropertyMaps;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class InferenceEventEncoder implements ObjectEncoder {
    public static final InferenceEventEncoder INSTANCE;
    public static final FieldDescriptor LOG_EVENT_KEY;
    public static final FieldDescriptor EVENT_COUNT;
    public static final FieldDescriptor INFERENCE_DURATION_STATS;

    static {
        INSTANCE = new InferenceEventEncoder();
        HashMap logEventKeyProperties = Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT));
        LOG_EVENT_KEY = new FieldDescriptor("logEventKey", PropertyMaps.copyOf(logEventKeyProperties));
        HashMap eventCountProperties = Helpers.mapOf(ProtoTag.class, new ProtobufTag(2, NumberEncoding.DEFAULT));
        EVENT_COUNT = new FieldDescriptor("eventCount", PropertyMaps.copyOf(eventCountProperties));
        HashMap durationStatsProperties = Helpers.mapOf(ProtoTag.class, new ProtobufTag(3, NumberEncoding.DEFAULT));
        INFERENCE_DURATION_STATS = new FieldDescriptor("inferenceDurationStats", PropertyMaps.copyOf(durationStatsProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        InferenceEvent event = (InferenceEvent) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(LOG_EVENT_KEY, event.logEventKey);
        encoderContext.add(EVENT_COUNT, event.eventCount);
        encoderContext.add(INFERENCE_DURATION_STATS, event.inferenceDurationStats);
    }
}
