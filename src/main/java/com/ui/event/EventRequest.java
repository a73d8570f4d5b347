/*
 * Immutable event message header that adds an event name to the shared id and timestamp.
 */
package com.ui.event;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class EventRequest implements MessageHeader {

    /**
     * The name of the event.
     */
    public abstract String name();


    /**
     * Derived rather than set, so each instance reports EVENT however it was built.
     */
    @Value.Derived
    @Override
    public MessageType type() {
        return MessageType.EVENT;
    }

    public interface Builder extends MessageHeader.MessageHeaderBuilder {

    }
}
