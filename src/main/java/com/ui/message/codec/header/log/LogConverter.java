/*
 * Stores a log header's level as its lowercase name from LogLevel.toString and reads it back with
 * the case-sensitive LogLevel.fromString.
 */
package com.ui.message.codec.header.log;

import com.eclipsesource.json.JsonObject;
import com.ui.log.LogLevel;
import com.ui.log.LogRequestHeader;
import com.ui.log.LogRequestHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

public class LogConverter extends HeaderConverter<LogRequestHeader, LogRequestHeaderBuilder> {

    private static final String LEVEL_KEY = "level";
    private static final String META_KEY = "meta";

    @Override
    public JsonObject toJson(LogRequestHeader message) {
        return toJsonBase(message)
                .add(LEVEL_KEY, message.level().toString())
                .add(META_KEY, message.meta());
    }

    @Override
    public LogRequestHeader fromJson(JsonObject jsonObject) {
        return fromJsonBase(jsonObject)
                .setLevel(LogLevel.fromString(jsonObject.get(LEVEL_KEY).asString()))
                .setMeta(jsonObject.get(META_KEY).asString())
                .build();
    }

    @Override
    protected LogRequestHeaderBuilder createBuilder() {
        return new LogRequestHeaderBuilder();
    }
}
