/*
 * Each message type carries a wire string. toString returns that string and fromValue looks it up,
 * so the two round-trip for every constant.
 */
package com.ui.message.envelope;

import java.util.Arrays;

/*
    Message types
 */
public enum MessageType {
    /**
     * Generic request
     */
    REQUEST("request"),
    /**
     * Generic response
     */
    RESPONSE("response"),
    /**
     * HTTP request
     */
    HTTP_REQUEST("httpRequest"),
    /**
     * HTTP response
     */
    HTTP_RESPONSE("httpResponse"),
    /**
     * Log notification
     */
    LOG("log"),
    /**
     * Event notification
     */
    EVENT("event"),
    /**
     * Error notification
     */
    ERROR("error"),
    /**
     * Command request
     */
    COMMAND_REQUEST("cmd"),
    /**
     * Command response
     */
    COMMAND_RESPONSE("cmdResponse");

    private final String value;

    MessageType(final String typeStr) {
        value = typeStr;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Compares the input with each constant's string in declaration order, case-sensitively. For
     * example, "cmd" gives COMMAND_REQUEST, while "Cmd" or null matches nothing and throws
     * UnknownMessageTypeException.
     */
    public static MessageType fromValue(final String typeStr) {
        return Arrays.stream(values())
            .filter(type -> type.value.equals(typeStr))
            .findFirst()
            .orElseThrow(() -> new UnknownMessageTypeException(typeStr));
    }
}
