/*
 * Passes BINARY bodies through unchanged in both directions, so no encoding happens here and the
 * bytes written are exactly those given.
 */
package com.ui.message;

import com.ui.envelope.BodyFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

public class BinaryConverter extends AbstractConverter<byte[]> {

    @Override
    boolean supportsFormat(BodyFormat format) {
        return format == BodyFormat.BINARY;
    }

    @Override
    Function<byte[], byte[]> bodyWriter() {
        return Function.identity();
    }

    @Override
    BiFunction<byte[], Class<?>, byte[]> bodyReader() {
        // The requested class is ignored; the stored bytes are returned as they are.
        return (bytes, clazz) -> bytes;
    }
}
