package com.ui.envelope;

import com.ui.message.envelope.MessageHeader;

import org.immutables.value.Value;

/**
 * Default implementation is {@link ImmutableEnvelope}.
 *
 * @param <T> the type of the message body.
 */
@Value.Immutable
abstract public class Envelope<T> {

    @Value.Parameter(order = 1)
    abstract public MessageHeader header();

    @Value.Parameter(order = 2)
    abstract public T body();

    @Value.Parameter(order = 3)
    abstract public BodyFormat bodyFormat();

    /**
     * Used when no compression is set: no part is compressed.
     */
    @Value.Default
    public CompressionMode compression() {
        return CompressionMode.DISABLED;
    }
}
