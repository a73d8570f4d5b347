/*
 * Encodes and decodes command request headers through the base converter's toJsonBase and
 * fromJsonBase alone, adding nothing to the JSON object and reading nothing more from it.
 */
package com.ui.message.codec.header.command;

import com.eclipsesource.json.JsonObject;
import com.ui.command.CommandRequestHeader;
import com.ui.command.CommandRequestHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

/**
 * A command request carries only the keys every header shares.
 */
public class CommandRequestConverter extends HeaderConverter<CommandRequestHeader, CommandRequestHeaderBuilder> {

    @Override
    public JsonObject toJson(CommandRequestHeader message) {
        return toJsonBase(message);
    }

    @Override
    public CommandRequestHeader fromJson(JsonObject jsonObject) {
        return fromJsonBase(jsonObject)
                .build();
    }

    @Override
    protected CommandRequestHeaderBuilder createBuilder() {
        // Each call returns a new builder, so no values carry over from an earlier decode.
        return new CommandRequestHeaderBuilder();
    }
}
