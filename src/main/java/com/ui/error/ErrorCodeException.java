/*
 * Codec failure raised when an integer matches no ErrorCode constant.
 */
package com.ui.error;

import com.ui.message.CodecException;

public class ErrorCodeException extends CodecException {
    public ErrorCodeException(int errorCode) {
        super("ErrorCode '" + errorCode + "' not defined");
    }

}
