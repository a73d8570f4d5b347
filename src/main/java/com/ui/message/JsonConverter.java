/*
 * Handles JSON bodies by handing both directions to the injected Serializer, whose serialize and
 * deserialize methods serve directly as the writer and reader functions.
 */
package com.ui.message;

import com.ui.codec.serial.Serializer;
import com.ui.envelope.BodyFormat;

import java.util.function.BiFunction;
import java.util.function.Function;

public class JsonConverter extends AbstractConverter<Object> {

    private final Serializer serializer;

    public JsonConverter(Serializer serializer) {
        this.serializer = serializer;
    }

    @Override
    boolean supportsFormat(BodyFormat format) {
        return format == BodyFormat.JSON;
    }

    @Override
    Function<Object, byte[]> bodyWriter() {
        return serializer::serialize;
    }

    @Override
    <T> BiFunction<byte[], Class<T>, T> bodyReader() {
        // The requested class goes to the serializer as the target type of the result.
        return serializer::deserialize;
    }
}
