/*
 * Singleton encoder that passes the config field of a ConfigHolder to the context's add under the
 * errorCode descriptor, which carries ProtoTag field number 1. A value that is not a ConfigHolder
 * fails at the cast with ClassCastException.
 */
package app.codec;

import app.props.PropertyMaps;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements ObjectEncoder {
    public static final ErrorCodeEncoder INSTANCE;
    public static final FieldDescriptor ERROR_CODE;

    static {
        INSTANCE = new ErrorCodeEncoder();
        HashMap errorCodeProperties = Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT));
        ERROR_CODE = new FieldDescriptor("errorCode", PropertyMaps.copyOf(errorCodeProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ConfigHolder configHolder = (ConfigHolder) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        encoderContext.add(ERROR_CODE, configHolder.config);
    }
}
