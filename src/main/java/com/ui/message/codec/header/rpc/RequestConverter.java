/*
 * Adds the request's action to the shared header JSON under "action" and reads it back as a
 * string; the envelope test checks for "action":"ping" in the header text.
 */
package com.ui.message.codec.header.rpc;

import com.eclipsesource.json.JsonObject;
import com.ui.header.RequestHeader;
import com.ui.header.RequestHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

public class RequestConverter extends HeaderConverter<RequestHeader, RequestHeaderBuilder> {

    private static final String ACTION_KEY = "action";

    @Override
    public JsonObject toJson(RequestHeader message) {
        return toJsonBase(message)
                .add(ACTION_KEY, message.getAction());
    }

    @Override
    public RequestHeader fromJson(JsonObject jsonObject) {
        return fromJsonBase(jsonObject)
                .setAction(jsonObject.get(ACTION_KEY).asString())
                .build();
    }

    @Override
    protected RequestHeaderBuilder createBuilder() {
        return new RequestHeaderBuilder();
    }
}
