/*
 * Turns envelopes into bytes and back; readHeader decodes only the header, skipping body
 * conversion.
 */
package com.ui.message;

import com.ui.envelope.Envelope;
import com.ui.message.envelope.MessageHeader;

public interface EnvelopeSerializer {
    <T> byte[] serialize(Envelope<T> message);

    <T> Envelope<T> deserialize(byte[] data, Class<T> clazz);

    MessageHeader readHeader(byte[] data);
}
