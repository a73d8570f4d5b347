/*
 * Adds the command's exit code to the shared header JSON under "exitCode" and reads it back as a
 * long, so a value such as -3 keeps its sign in both directions.
 */
package com.ui.message.codec.header.command;

import com.eclipsesource.json.JsonObject;
import com.ui.command.CommandResponseHeader;
import com.ui.command.CommandResponseHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

public class CommandResponseConverter extends HeaderConverter<CommandResponseHeader, CommandResponseHeaderBuilder> {

    private static final String EXIT_CODE_KEY = "exitCode";

    @Override
    public JsonObject toJson(CommandResponseHeader message) {
        return toJsonBase(message)
                .add(EXIT_CODE_KEY, message.exitCode());
    }

    @Override
    public CommandResponseHeader fromJson(JsonObject jsonObject) {
        // A missing exitCode key makes get return null and the chained asLong call throw, so
        // decoding needs the key to be present.
        return fromJsonBase(jsonObject)
                .setExitCode(jsonObject.get(EXIT_CODE_KEY).asLong())
                .build();
    }

    @Override
    protected CommandResponseHeaderBuilder createBuilder() {
        return new CommandResponseHeaderBuilder();
    }
}
