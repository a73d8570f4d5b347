/*
 * Converts event headers to and from JSON, adding the event name to the shared id, type and
 * timestamp fields.
 */
package com.ui.message.codec.header.event;

import com.eclipsesource.json.JsonObject;
import com.ui.message.codec.header.HeaderConverter;
import com.ui.event.EventRequest;
import com.ui.event.EventRequestHeaderBuilder;

public class EventConverter extends HeaderConverter<EventRequest, EventRequestHeaderBuilder> {

    private static final String NAME_KEY = "name";

    @Override
    public JsonObject toJson(EventRequest message) {
        return toJsonBase(message)
                .add(NAME_KEY, message.name());
    }

    @Override
    public EventRequest fromJson(JsonObject jsonObject) {
        // fromJsonBase returns the event builder, so setName chains on it directly. A missing name
        // key makes get return null and the call after it throw.
        return fromJsonBase(jsonObject)
                .setName(jsonObject.get(NAME_KEY).asString())
                .build();
    }

    @Override
    protected EventRequestHeaderBuilder createBuilder() {
        return new EventRequestHeaderBuilder();

    }
}
