/*
 * Adds an error text and a plain integer error code to the shared header JSON. Unlike
 * ErrorConverter, the code is not mapped through ErrorCode, so any int, such as 17 in the tests,
 * round-trips.
 */
package com.ui.message.codec.header.rpc;

import com.eclipsesource.json.JsonObject;
import com.ui.header.ResponseHeader;
import com.ui.header.ResponseHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

public class ResponseConverter extends HeaderConverter<ResponseHeader, ResponseHeaderBuilder> {

    private static final String ERROR_KEY = "error";
    private static final String ERROR_CODE_KEY = "errorCode";

    @Override
    public JsonObject toJson(ResponseHeader message) {
        return toJsonBase(message)
                .add(ERROR_KEY, message.getError())
                .add(ERROR_CODE_KEY, message.errorCode());
    }

    @Override
    public ResponseHeader fromJson(JsonObject jsonObject) {
        // Both keys are needed when decoding: a missing one makes get return null and the chained
        // asString or asInt throw.
        return fromJsonBase(jsonObject)
                .setError(jsonObject.get(ERROR_KEY).asString())
                .setErrorCode(jsonObject.get(ERROR_CODE_KEY).asInt())
                .build();
    }

    @Override
    protected ResponseHeaderBuilder createBuilder() {
        return new ResponseHeaderBuilder();
    }
}
