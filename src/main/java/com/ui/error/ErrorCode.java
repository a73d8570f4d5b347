/*
 * Maps each error kind to a fixed integer code and turns a received integer back into its
 * constant.
 */
package com.ui.error;

import java.util.Arrays;

public enum ErrorCode {
    UNKNOWN_TYPE(1001),
    UNSUPPORTED(1002),
    NO_REQUEST(1003),
    MISMATCHED_TYPE(1004),
    ;

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans values() in turn; an integer that matches no constant, such as 9999, throws
     * ErrorCodeException instead of returning null.
     */
    public static ErrorCode fromCode(int errorCode) {
        return Arrays.stream(ErrorCode.values()).filter(code -> code.code == errorCode).findFirst()
                .orElseThrow(() -> new ErrorCodeException(errorCode));
    }
}
