/*
 * Immutable error message header that adds a text and an ErrorCode to the shared id and timestamp.
 */
package com.ui.error;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class ErrorRequest implements MessageHeader {

    public abstract String getError();

    public abstract ErrorCode getErrorCode();

    /**
     * Derived rather than set, so every instance reports ERROR and the builder offers no setter
     * for it.
     */
    @Value.Derived
    @Override
    public MessageType type() {
        return MessageType.ERROR;
    }

    public interface Builder extends MessageHeader.MessageHeaderBuilder {
    }
}
