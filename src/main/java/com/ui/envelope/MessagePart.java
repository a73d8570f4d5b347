package com.ui.envelope;

import org.immutables.value.Value;

/**
 * Default implementation is built by {@link MessagePartBuilder}.
 */
@Value.Immutable
abstract public class MessagePart {

    abstract public MessagePartType getType();

    abstract public BodyFormat getFormat();

    abstract public boolean isCompressed();

    /**
     * Always the uncompressed data; the compressed flag tells whether it is compressed on the wire.
     */
    abstract public byte[] getData();
}
