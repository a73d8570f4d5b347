package com.ui.envelope;

import com.ui.message.CodecException;

import java.util.Arrays;

/*
    Formats of a message part's data
 */
public enum BodyFormat {
    /**
     * JSON text
     */
    JSON((byte) 1),
    /**
     * Plain text
     */
    STRING((byte) 2),
    /**
     * Raw bytes
     */
    BINARY((byte) 3);

    private final byte code;

    BodyFormat(final byte code) {
        this.code = code;
    }

    /**
     * The byte written on the wire for this format.
     */
    public byte getCode() {
        return code;
    }

    /**
     * An unknown code throws CodecException rather than returning null.
     */
    public static BodyFormat fromCode(final byte code) {
        return Arrays.stream(values())
            .filter(format -> format.code == code)
            .findFirst()
            .orElseThrow(() -> new CodecException("BodyFormat '" + code + "' not defined"));
    }
}
