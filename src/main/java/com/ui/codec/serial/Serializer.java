package com.ui.codec.serial;

/**
 * Writes a JSON body to bytes and reads it back.
 */
public interface Serializer {

    byte[] serialize(Object value);

    <T> T deserialize(byte[] data, Class<T> clazz);
}
