package com.ui.envelope;

import com.ui.message.CodecException;

import java.util.Arrays;

/*
    Parts of a message
 */
public enum MessagePartType {
    /**
     * Message header
     */
    HEADER((byte) 1),
    /**
     * Message body
     */
    BODY((byte) 2);

    private final byte code;

    MessagePartType(final byte code) {
        this.code = code;
    }

    /**
     * The byte written on the wire for this part type.
     */
    public byte getCode() {
        return code;
    }

    public boolean isHeader() {
        return this == HEADER;
    }

    /**
     * An unknown code throws CodecException rather than returning null.
     */
    public static MessagePartType fromCode(final byte code) {
        return Arrays.stream(values())
            .filter(type -> type.code == code)
            .findFirst()
            .orElseThrow(() -> new CodecException("MessagePartType '" + code + "' not defined"));
    }
}
