package com.ui.message;

import com.ui.envelope.BodyFormat;

/**
 * This exception is thrown when no suitable
 * Converter is found for a specific BodyFormat.
 * This typically indicates that the requested
 * format is not supported or has not been registered.
 */

public class ConverterNotFoundException extends CodecException {

    /**
     * Thrown when no registered converter's supportsFormat accepts the requested format.
     */
    public ConverterNotFoundException(BodyFormat partFormat) {
        super("BinmeConverter not found for MessagePartFormat." + partFormat);
    }

}
