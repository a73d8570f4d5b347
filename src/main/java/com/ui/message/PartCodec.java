package com.ui.message;

import com.ui.envelope.BodyFormat;
import com.ui.envelope.MessagePart;
import com.ui.envelope.MessagePartBuilder;
import com.ui.envelope.MessagePartType;
import com.ui.message.util.Compressor;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * Each part has an 8-byte prefix followed by its data. The length is an int in ByteBuffer's
 * default big-endian order.
 */
class PartCodec {
    // The size of the header part in bytes
    private static final int PART_HEADER_SIZE = 8;
    private static final byte RESERVED_BYTE = 0;
    private static final int COMPRESSED_FLAG = 1;

    /**
     * MessagePart header (8 bytes):
     * <pre>
     *  1 byte  — MessagePartType
     *  1 byte  — BodyFormat
     *  1 byte  — compressed flag (0/1)
     *  1 byte  — reserved
     *  4 bytes — body length (int)
     *  body    — byte[]
     * </pre>
     *
     * @param part The message part to encode
     * @return The encoded byte representation of the message part
     */
    byte[] encode(MessagePart part) {
        byte[] uncompressedData = part.getData();
        boolean shouldCompress = part.isCompressed();
        byte[] data;

        if (shouldCompress) {
            data = Compressor.compress(uncompressedData);
        } else {
            data = uncompressedData;
        }

        // The length field stores the size after compression, so decode reads exactly the bytes
        // written. For example, 100 bytes compressed to 40 give a 48-byte part.
        ByteBuffer buffer = ByteBuffer.allocate(PART_HEADER_SIZE + data.length);
        buffer.put(part.getType().getCode());
        buffer.put(part.getFormat().getCode());
        buffer.put((byte) (shouldCompress ? COMPRESSED_FLAG : 0));
        buffer.put(RESERVED_BYTE);
        buffer.putInt(data.length);
        buffer.put(data);

        return buffer.array();
    }

    /**
     * Decodes a message part from a ByteBuffer.
     *
     * @param buffer The ByteBuffer containing the encoded message part
     * @return The decoded MessagePart
     */
    MessagePart decode(ByteBuffer buffer) {
        MessagePartType type = MessagePartType.fromCode(buffer.get());
        BodyFormat format = BodyFormat.fromCode(buffer.get());
        // Any flag value other than 1 is read as uncompressed.
        boolean shouldDecompress = buffer.get() == COMPRESSED_FLAG;
        // The reserved byte is skipped without being checked.
        buffer.get(); // Skip reserved byte
        int partLength = buffer.getInt();
        // A negative length or one past the remaining bytes is rejected before the array is
        // allocated, so a corrupt length cannot allocate beyond the input.
        if (partLength < 0 || partLength > buffer.remaining()) {
            throw new BufferUnderflowException();
        }
        byte[] rawData = new byte[partLength];
        buffer.get(rawData);

        byte[] decompressedData;
        if (shouldDecompress) {
            decompressedData = Compressor.decompress(rawData);
        } else {
            decompressedData = rawData;
        }

        // The flag is kept, so encoding this part again compresses it again. The stored data is
        // always the decompressed form.
        return new MessagePartBuilder()
                .type(type)
                .format(format)
                .compressed(shouldDecompress)
                .data(decompressedData)
                .build();
    }
}
