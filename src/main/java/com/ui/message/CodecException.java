package com.ui.message;

/**
 * Base of the errors raised while encoding or decoding an envelope.
 */
public class CodecException extends RuntimeException {

    public CodecException(String message) {
        super(message);
    }
}
