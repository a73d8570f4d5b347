/*
 * Codec error for an undefined log level, quoting the given level text.
 */
package com.ui.log;

import com.ui.message.CodecException;

public class UndefinedLogLevelException extends CodecException {

    public UndefinedLogLevelException(String levelStr) {
        super("LogLevel '" + levelStr + "' not defined");
    }

}
