/*
 * Each compression mode holds the list of message parts it compresses, and compresses answers by
 * checking membership in that list. fromFlags goes the other way, turning a header flag and a body
 * flag back into the matching mode.
 */
package com.ui.envelope;

import static com.ui.envelope.MessagePartType.BODY;
import static com.ui.envelope.MessagePartType.HEADER;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;

import java.util.List;

/*
    Compression modes
 */
public enum CompressionMode {
    /**
     * No message part is compressed
     */
    DISABLED(emptyList()),
    /**
     * Message header is compressed
     */
    COMPRESS_HEADER(singletonList(HEADER)),
    /**
     * Message body is compressed
     */
    COMPRESS_BODY(singletonList(BODY)),
    /**
     * Message header and body are compressed
     */
    COMPRESS_ALL_PARTS(asList(HEADER, BODY));

    private final List<MessagePartType> parts;

    CompressionMode(final List<MessagePartType> partsToCompress) {
        parts = partsToCompress;
    }

    /**
     * DISABLED holds an empty list, so for that mode this returns false for every part type.
     */
    public boolean compresses(final MessagePartType messagePartType) {
        return parts.contains(messagePartType);
    }

    /**
     * Both flags true gives COMPRESS_ALL_PARTS, only body gives COMPRESS_BODY, only header gives
     * COMPRESS_HEADER, and neither gives DISABLED, so each of the four flag pairs maps to exactly
     * one mode.
     */
    public static CompressionMode fromFlags(final boolean headerCompressed, final boolean bodyCompressed) {
        final CompressionMode compression;
        if (headerCompressed && bodyCompressed) {
            compression = COMPRESS_ALL_PARTS;
        } else if (bodyCompressed) {
            compression = COMPRESS_BODY;
        } else if (headerCompressed) {
            compression = COMPRESS_HEADER;
        } else {
            compression = DISABLED;
        }
        return compression;
    }
}
