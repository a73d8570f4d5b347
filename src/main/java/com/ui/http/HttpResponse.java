/*
 * Immutable HTTP response message header that carries a status code and optional headers beside
 * the shared id and timestamp, with the type fixed to HTTP_RESPONSE.
 */
package com.ui.http;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class HttpResponse implements MessageHeader {

    public abstract int getStatusCode();

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.HTTP_RESPONSE;
    }

    /**
     * Returned when no headers are supplied, so the response then carries an empty map.
     */
    @Value.Default
    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }

    public interface Builder extends MessageHeader.MessageHeaderBuilder {
    }
}
