/*
 * Another name of app.codec.ProtobufTag, as the component registrars build it.
 */
package app.instrumentation;

import app.codec.NumberEncoding;
import app.codec.ProtobufTag;

public final class ProtoTagValue extends ProtobufTag {
    public ProtoTagValue(int tag, IntegerEncoding encoding) {
        super(tag, NumberEncoding.valueOf(encoding.name()));
    }
}
