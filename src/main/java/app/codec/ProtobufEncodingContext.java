/*
 * The binary encoding context: writes each field it receives to the output as a protocol-buffer
 * field, numbered by the ProtoTag in the field's properties. Numbers and booleans go as varints,
 * floats and doubles as fixed 32 and 64 bits, strings and byte arrays length-delimited, and any
 * other value as a length-delimited message written by the object encoder registered for its class,
 * or by the fallback encoder. Null values are left out.
 */
package app.codec;

import app.encoding.EncodingContext;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class ProtobufEncodingContext implements EncodingContext {
    private final OutputStream output;
    private final Map objectEncoders;
    private final Map valueEncoders;
    private final ObjectEncoder fallback;

    public ProtobufEncodingContext(OutputStream output, Map objectEncoders, Map valueEncoders, ObjectEncoder fallback) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public void add(FieldDescriptor field, Object value) throws IOException {
        if (value == null) {
            return;
        }
        int tag = ((ProtobufTag) field.properties.get(ProtoTag.class)).tag;
        if (value instanceof Float) {
            writeVarint(tag << 3 | 5);
            writeFixed(Float.floatToRawIntBits((Float) value), 4);
        } else if (value instanceof Double) {
            writeVarint(tag << 3 | 1);
            writeFixed(Double.doubleToRawLongBits((Double) value), 8);
        } else if (value instanceof Number || value instanceof Boolean) {
            writeVarint(tag << 3);
            writeVarint(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).longValue());
        } else if (value instanceof String || value instanceof byte[]) {
            byte[] bytes = value instanceof String ? ((String) value).getBytes(StandardCharsets.UTF_8) : (byte[]) value;
            writeVarint(tag << 3 | 2);
            writeVarint(bytes.length);
            output.write(bytes);
        } else {
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            (encoder != null ? encoder : fallback).encode(value, new ProtobufEncodingContext(message, objectEncoders, valueEncoders, fallback));
            writeVarint(tag << 3 | 2);
            writeVarint(message.size());
            message.writeTo(output);
        }
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            output.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        output.write((int) value);
    }

    private void writeFixed(long value, int bytes) throws IOException {
        for (int i = 0; i < bytes; i++) {
            output.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }
}
