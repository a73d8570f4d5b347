/*
 * Immutable response header with error text and a code; building needs id, timestamp, error and
 * errorCode set, and the type is always RESPONSE.
 */
package com.ui.header;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class ResponseHeader implements MessageHeader {

    public abstract String getError();

    /**
     * Any int is accepted; no range is checked.
     */
    public abstract int errorCode();

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.RESPONSE;
    }

    public interface Builder extends MessageHeader.MessageHeaderBuilder {

    }

}
