/*
 * Keeps one shared converter per body format, built once when the class loads, and returns it cast
 * to an Object converter so callers can pass any body without naming its type; a format with no
 * entry yields null.
 */
package com.ui.codec;

import com.ui.message.AbstractConverter;
import com.ui.message.BinaryConverter;
import com.ui.message.JsonConverter;
import com.ui.message.StringConverter;
import com.ui.codec.serial.FunctionSerializer;
import com.ui.envelope.BodyFormat;

import java.util.EnumMap;
import java.util.Map;

public class SerializerRegistry {

    private static final Map<BodyFormat, AbstractConverter<?>> SERIALIZERS = new EnumMap<>(BodyFormat.class);

    static {
        SERIALIZERS.put(BodyFormat.JSON, createJsonSerializer());
        SERIALIZERS.put(BodyFormat.STRING, new StringConverter());
        SERIALIZERS.put(BodyFormat.BINARY, new BinaryConverter());
    }

    @SuppressWarnings("unchecked")
    public AbstractConverter<Object> getSerializer(BodyFormat format) {
        return (AbstractConverter<Object>) SERIALIZERS.get(format);
    }

    /**
     * The JSON converter gets two pass-through functions: encoding casts the object to String and
     * decoding returns the string, ignoring the requested class.
     */
    private static JsonConverter createJsonSerializer() {
        return new JsonConverter(new FunctionSerializer(
                obj -> (String) obj,
                (s, clazz) -> s
        ));
    }
}
