package com.ui.message;

import com.ui.envelope.BodyFormat;
import com.ui.message.util.TextCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A converter, meaning a custom serialization logic,
 * for handling message bodies using the STRING format.
 */
public class StringConverter extends AbstractConverter<String> {

    /**
     * Determines whether this converter supports the specified format.
     * This converter only supports the STRING format.
     *
     * @param format the format to check.
     * @return {@code true} if the format is STRING, {@code false} otherwise.
     */
    @Override
    boolean supportsFormat(BodyFormat format) {
        return format == BodyFormat.STRING;
    }

    /**
     * Returns a function that encodes a string body into a byte array.
     *
     * @return a function that converts a string body to a byte array.
     */
    @Override
    Function<String, byte[]> bodyWriter() {
        // Encoding and decoding both go through TextCodec, so a string round-trips with the same
        // character encoding on each side.
        return TextCodec::encode;
    }

    /**
     * Returns a bi-function that decodes a byte array into a string object.
     *
     * @return a bi-function that converts a byte array to a string object.
     */
    @Override
    BiFunction<byte[], Class<String>, String> bodyReader() {
        // The class argument is ignored. The result is always the String that TextCodec decodes.
        return (bytes, clazz) -> TextCodec.decode(bytes);
    }
}
