package com.ui.message;

import com.ui.envelope.BodyFormat;
import com.ui.envelope.ImmutableMessage;
import com.ui.envelope.MessagePart;
import com.ui.envelope.MessageValue;

import java.nio.ByteBuffer;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Converts the payload of an envelope (e.g Java objects)
 * into an array of bytes and vice versa.
 * <p>
 * This class provides methods to serialize and
 * deserialize message bodies, as well as
 * to convert messages (header and body) to byte
 * arrays and from byte arrays back to message values.
 * </p>
 *
 * @param <T> the type of the message body.
 */
public abstract class AbstractConverter<T> {

    /**
     * This decides the part framing. EnvelopeCodec reads every message with the BINARY converter's
     * codec, so each converter's PartCodec must produce a layout it can read.
     */
    private final PartCodec partCodec;

    /**
     * Constructs an {@code AbstractConverter} with a default {@code PartCodec}.
     */
    public AbstractConverter() {
        this(new PartCodec());
    }

    /**
     * Constructs an {@code AbstractConverter} with the specified {@code PartCodec}.
     *
     * @param partCodec the {@code PartCodec} to be used by this converter.
     */
    public AbstractConverter(PartCodec partCodec) {
        this.partCodec = partCodec;
    }

    /**
     * Determines whether this converter supports the specified format.
     *
     * @param format the format to check.
     * @return {@code true} if the format is supported, {@code false} otherwise.
     */
    abstract boolean supportsFormat(BodyFormat format);

    /**
     * Returns a function that writes a body of type {@code T} into a byte array.
     *
     * @return a function that converts a body of type {@code T} to a byte array.
     */
    abstract Function<T, byte[]> bodyWriter();

    /**
     * Returns a bi-function that reads a byte array into a body of type {@code O}.
     *
     * @param <O> the type of the object representing the body.
     * @return a bi-function that converts a byte array to a body of type {@code O}.
     */
    abstract <O extends T> BiFunction<byte[], Class<O>, O> bodyReader();

    /**
     * Serializes the body of a message (pojo) into a byte array.
     *
     * @param data the body data to be serialized.
     * @return the serialized body as a byte array.
     */
    public byte[] serializeBody(T data) {
        return bodyWriter().apply(data);
    }

    /**
     * Deserializes a byte array into a body of type {@code O}.
     *
     * @param <O>   the type of the object representing the body.
     * @param data  the byte array representing the serialized body.
     * @param clazz the class of the object to be returned.
     * @return the deserialized body of type {@code O}.
     */
    public <O extends T> O deserializeBody(byte[] data, Class<O> clazz) {
        BiFunction<byte[], Class<O>, O> bodyReaderFunction = bodyReader();
        return bodyReaderFunction.apply(data, clazz);
    }

    /**
     * Converts a message value into a byte array.
     *
     * @param message the message value to be converted.
     * @return the byte array representing the message value.
     */
    public byte[] toBytes(MessageValue message) {
        byte[] header = partCodec.encode(message.header());
        byte[] body = partCodec.encode(message.body());
        // Each encoded part already includes its 8-byte prefix. For example, a 20-byte header and
        // a 100-byte body give 28 + 108 = 136 bytes, header first.
        ByteBuffer buffer = ByteBuffer.allocate(header.length + body.length);
        buffer.put(header);
        buffer.put(body);
        // The allocation is exact, so the backing array holds no trailing bytes.
        return buffer.array();
    }

    /**
     * Converts a byte array into a message value.
     *
     * @param data the byte array to be converted.
     * @return the message value represented by the byte array.
     */
    public MessageValue fromBytes(byte[] data) {
        // Copying into a read-only buffer keeps decoding from touching the caller's array. put
        // leaves the position at the end, so the rewind is needed before reading.
        ByteBuffer buffer = ByteBuffer.allocate(data.length).put(data).asReadOnlyBuffer();
        buffer.rewind();
        // Exactly two parts are read. Bytes after the second are ignored, and too few bytes throw
        // BufferUnderflowException.
        MessagePart firstPart = partCodec.decode(buffer);
        MessagePart secondPart = partCodec.decode(buffer);
        // Wire order is not relied on: the part typed as header goes first. If the first part is
        // not a header, the second is taken as the header.
        return firstPart.getType().isHeader() ?
                ImmutableMessage.of(firstPart, secondPart) :
                ImmutableMessage.of(secondPart, firstPart);
    }

}
