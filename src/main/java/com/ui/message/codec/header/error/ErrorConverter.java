/*
 * Writes an error request header as the shared header JSON plus the error text and the error
 * code's number. It rebuilds the header by mapping that number back through ErrorCode.fromCode.
 */
package com.ui.message.codec.header.error;

import com.eclipsesource.json.JsonObject;
import com.ui.error.ErrorCode;
import com.ui.error.ErrorRequest;
import com.ui.error.ErrorRequestHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

public class ErrorConverter extends HeaderConverter<ErrorRequest, ErrorRequestHeaderBuilder> {

    private static final String ERROR_KEY = "error";
    private static final String ERROR_CODE_KEY = "errorCode";

    @Override
    public JsonObject toJson(ErrorRequest message) {
        return toJsonBase(message)
                .add(ERROR_KEY, message.getError())
                .add(ERROR_CODE_KEY, message.getErrorCode().getCode());
    }

    @Override
    public ErrorRequest fromJson(JsonObject jsonObject) {
        // A number with no matching ErrorCode, such as 999 in the tests, makes fromCode throw
        // ErrorCodeException, so decoding fails instead of building a header without a code.
        return fromJsonBase(jsonObject)
                .setError(jsonObject.get(ERROR_KEY).asString())
                .setErrorCode(ErrorCode.fromCode(jsonObject.get(ERROR_CODE_KEY).asInt()))
                .build();
    }

    @Override
    protected ErrorRequestHeaderBuilder createBuilder() {
        return new ErrorRequestHeaderBuilder();
    }
}
