/*
 * A codec error raised when a type string matches no MessageType; its message quotes the offending
 * string.
 */
package com.ui.message.envelope;

import com.ui.message.CodecException;

public class UnknownMessageTypeException extends CodecException {
    public UnknownMessageTypeException(final String typeStr) {
        super("MessageType '" + typeStr + "' not defined");
    }
}
