/*
 * Immutable log header with a level and meta text; id, timestamp and level are required, and the
 * type is always LOG.
 */
package com.ui.log;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Value;

@Value.Immutable
@Value.Style(visibility = Value.Style.ImplementationVisibility.PRIVATE)
public abstract class LogRequestHeader implements MessageHeader {

    public abstract LogLevel level();

    /**
     * Used when the builder never sets meta; setMeta rejects null.
     */
    @Value.Default
    public String meta() {
        return DEFAULT_META;
    }

    private final static String DEFAULT_META = "{}";

    @Override
    @Value.Derived
    public MessageType type() {
        return MessageType.LOG;
    }

    public interface Builder extends MessageHeader.MessageHeaderBuilder {

    }

}
