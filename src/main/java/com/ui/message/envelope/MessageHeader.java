/*
 * A read view of a message header, plus a builder contract that sets id and timestamp, then
 * builds.
 */
package com.ui.message.envelope;

public interface MessageHeader {

    String id();

    MessageType type();

    long timestamp();

    interface MessageHeaderBuilder {
        MessageHeaderBuilder setId(String id);

        MessageHeaderBuilder setTimestamp(long timestamp);

        MessageHeader build();
    }
}
