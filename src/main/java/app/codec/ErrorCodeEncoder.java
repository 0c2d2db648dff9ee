/*
 * Singleton encoder that passes the config field of a ConfigHolder to the context's b under the
 * errorCode descriptor, which carries ProtoTag field number 1. A value that is not a ConfigHolder
 * fails at the cast with ClassCastException.
 */
package app.codec;

import app.props.PropertyMaps;
import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeEncoder implements sb.d_2 {
    public static final ErrorCodeEncoder INSTANCE;
    public static final sb.c_2 ERROR_CODE;

    static {
        INSTANCE = new ErrorCodeEncoder();
        HashMap errorCodeProperties = Helpers.mapOf(ProtoTag.class, new ProtobufTag(1, NumberEncoding.DEFAULT));
        ERROR_CODE = new sb.c_2("errorCode", PropertyMaps.copyOf(errorCodeProperties));
    }

    @Override
    public final void a(Object value, Object context) throws IOException {
        ConfigHolder configHolder = (ConfigHolder) value;
        sb.e encoderContext = (sb.e) context;
        encoderContext.b(ERROR_CODE, configHolder.config);
    }
}
