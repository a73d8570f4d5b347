/*
 * Immutable request header whose builder must set id, timestamp and action; the message type is
 * always REQUEST.
 */
package com.ui.header;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class RequestHeader implements MessageHeader {

    public abstract String getAction();

    /**
     * Derived: computed once when the header is built and never set through the builder.
     */
    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.REQUEST;
    }

    public interface Builder extends MessageHeader.MessageHeaderBuilder {

    }

}
