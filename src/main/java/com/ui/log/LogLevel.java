/*
 * Maps each log level to a lowercase wire name. toString gives that name and fromString turns it
 * back, so a level written with toString, as LogConverter does, reads back as the same constant.
 */
package com.ui.log;

import java.util.Arrays;

public enum LogLevel {
    TRACE("trace"),
    DEBUG("debug"),
    INFO("info"),
    WARN("warn"),
    ERROR("error");

    private final String levelName;

    LogLevel(String levelName) {
        this.levelName = levelName;
    }

    @Override
    public String toString() {
        return levelName;
    }

    /**
     * The match is exact and case-sensitive; null or unknown input throws
     * UndefinedLogLevelException.
     */
    public static LogLevel fromString(String level) {
        return Arrays.stream(LogLevel.values()).filter(l -> l.levelName.equals(level)).findFirst()
                .orElseThrow(() -> new UndefinedLogLevelException(level));
    }
}
