package com.ui.message.util;

import java.nio.charset.StandardCharsets;

/**
 * Turns text into bytes and back, always as UTF-8.
 */
public final class TextCodec {

    private TextCodec() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
