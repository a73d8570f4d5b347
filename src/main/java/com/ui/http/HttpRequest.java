/*
 * Immutable HTTP request message header: a method, path and headers beside the shared id and
 * timestamp, with the type fixed to HTTP_REQUEST.
 */
package com.ui.http;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.Collections;
import java.util.Map;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class HttpRequest implements MessageHeader {

    public abstract HttpMethod method();

    public abstract String path();

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.HTTP_REQUEST;
    }

    /**
     * Used when no header is put on the builder, so a request built without headers holds an empty
     * map.
     */
    @Value.Default
    public Map<String, String> headers() {
        return Collections.emptyMap();
    }

    public interface Builder extends MessageHeader.MessageHeaderBuilder {
    }
}
