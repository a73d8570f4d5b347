package com.ui.codec.serial;

import com.ui.message.util.TextCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A Serializer made of two functions, one from an object to its text and one from text and class
 * back to an object. The text is carried as TextCodec bytes.
 */
public class FunctionSerializer implements Serializer {

    private final Function<Object, String> writer;
    private final BiFunction<String, Class<?>, Object> reader;

    public FunctionSerializer(Function<Object, String> writer, BiFunction<String, Class<?>, Object> reader) {
        this.writer = writer;
        this.reader = reader;
    }

    @Override
    public byte[] serialize(Object value) {
        return TextCodec.encode(writer.apply(value));
    }

    @Override
    public <T> T deserialize(byte[] data, Class<T> clazz) {
        return clazz.cast(reader.apply(TextCodec.decode(data), clazz));
    }
}
