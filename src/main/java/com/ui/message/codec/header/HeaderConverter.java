/*
 * Base for header converters, writing and reading the id, type and timestamp fields that every
 * header shares. Subclasses add their own fields on top of toJsonBase, and start fromJson from
 * fromJsonBase, which fills a fresh builder from createBuilder.
 */
package com.ui.message.codec.header;

import com.eclipsesource.json.JsonObject;
import com.ui.message.envelope.MessageHeader;

public abstract class HeaderConverter<T extends MessageHeader, U extends MessageHeader.MessageHeaderBuilder> {

    public static final String TYPE_KEY = "type";
    private static final String ID_KEY = "id";
    private static final String TIMESTAMP_KEY = "timestamp";

    public abstract JsonObject toJson(T message);

    public abstract T fromJson(JsonObject jsonObject);

    protected abstract U createBuilder();

    protected JsonObject toJsonBase(T message) {
        return new JsonObject()
                .add(ID_KEY, message.id())
                .add(TYPE_KEY, message.type().toString())
                .add(TIMESTAMP_KEY, message.timestamp());
    }

    /**
     * Only id and timestamp are read back; the type written by toJsonBase is skipped here. A
     * missing key makes get return null and the call after it throw.
     */
    protected U fromJsonBase(JsonObject jsonObject) {
        U builder = createBuilder();
        builder.setId(jsonObject.get(ID_KEY).asString())
                .setTimestamp(jsonObject.get(TIMESTAMP_KEY).asLong());
        return builder;
    }
}
