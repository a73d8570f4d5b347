package com.ui.message.envelope;

public interface MessageHeader {

    String id();

    MessageType type();

    long timestamp();

    /**
     * Each setter returns the builder so calls can be chained.
     */
    interface MessageHeaderBuilder {
        MessageHeaderBuilder id2(String id);

        MessageHeaderBuilder timestamp2(long timestamp);

        MessageHeader build();
    }
}
