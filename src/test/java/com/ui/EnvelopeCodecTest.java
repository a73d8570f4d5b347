/*
 * Checks EnvelopeCodec from end to end. It covers the byte layout of a header part followed by a
 * body part, each body format, each compression mode, each header kind, a replaced JSON converter,
 * BinaryConverter framing, the enum wire values, and errors on corrupt input. Most tests serialize
 * an envelope, decode the bytes again and compare with equals. A few tests read or patch the part
 * prefixes directly, using the offsets in PREFIX and prefixAt.
 */
package com.ui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ui.codec.serial.Serializer;
import com.ui.envelope.BodyFormat;
import com.ui.envelope.CompressionMode;
import com.ui.envelope.Envelope;
import com.ui.envelope.ImmutableMessage;
import com.ui.envelope.MessagePart;
import com.ui.envelope.MessagePartBuilder;
import com.ui.envelope.MessagePartType;
import com.ui.envelope.MessageValue;
import com.ui.error.ErrorCode;
import com.ui.error.ErrorCodeException;
import com.ui.http.HttpMethod;
import com.ui.http.HttpMethodException;
import com.ui.http.HttpRequest;
import com.ui.http.HttpResponse;
import com.ui.log.LogLevel;
import com.ui.log.LogRequestHeader;
import com.ui.log.UndefinedLogLevelException;
import com.ui.message.BinaryConverter;
import com.ui.message.CodecException;
import com.ui.message.EnvelopeCodec;
import com.ui.message.JsonConverter;
import com.ui.message.envelope.MessageFactory;
import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;
import com.ui.message.envelope.UnknownMessageTypeException;
import com.ui.message.util.TextCodec;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EnvelopeCodecTest {

    /**
     * Each part starts with 8 bytes: type at 0, format at 1, the compressed flag at 2, a byte at 3
     * that the tests call reserved, and an int length at 4 to 7.
     */
    private static final int PREFIX = 8;

    private final EnvelopeCodec codec = new EnvelopeCodec();

    /**
     * The id and timestamp are fixed, so two calls give equal headers, which the compression test
     * relies on when it compares a decoded header with a fresh request().
     */
    private static MessageHeader request() {
        return MessageFactory.newRequestHeader().setId("r-1").setTimestamp(1700000000000L).setAction("ping").build();
    }

    /** Reads the part at offset: {type, format, compressed, length}. */
    private static int[] prefixAt(byte[] bytes, int offset) {
        // Each byte widens with its sign, which is harmless here because the type, format and flag
        // codes are small positive numbers. ByteBuffer reads the length big-endian by default.
        return new int[] {bytes[offset], bytes[offset + 1], bytes[offset + 2], ByteBuffer.wrap(bytes).getInt(offset + 4)};
    }

    @Test
    void serializeWritesHeaderPartThenBodyPart() {
        byte[] body = {1, 2, 3};
        byte[] bytes = codec.serialize(MessageFactory.binary(request(), body));

        int[] header = prefixAt(bytes, 0);
        assertEquals(MessagePartType.HEADER.getCode(), header[0]);
        assertEquals(BodyFormat.JSON.getCode(), header[1]);
        // No compression mode is given, so the header part's flag is 0.
        assertEquals(0, header[2]);
        // The header JSON starts right after its prefix and runs for the length in that prefix,
        // and it is plain UTF-8 because it is not compressed.
        String headerJson = new String(bytes, PREFIX, header[3], StandardCharsets.UTF_8);
        assertTrue(headerJson.contains("\"action\":\"ping\""), headerJson);

        // The body prefix follows the header's prefix and data; with a 60-byte header, for
        // example, it would start at 68.
        int bodyOffset = PREFIX + header[3];
        int[] bodyPrefix = prefixAt(bytes, bodyOffset);
        assertEquals(MessagePartType.BODY.getCode(), bodyPrefix[0]);
        assertEquals(BodyFormat.BINARY.getCode(), bodyPrefix[1]);
        assertEquals(body.length, bodyPrefix[3]);
        // Nothing trails the body: with a 3-byte body the total is bodyOffset + 8 + 3.
        assertEquals(bodyOffset + PREFIX + body.length, bytes.length);
    }

    @Test
    void deserializeGivesBackEachBodyFormat() {
        MessageHeader header = request();

        // The é is two bytes in UTF-8, so this checks that STRING bodies are not decoded one byte
        // per character.
        Envelope<String> text = codec.deserialize(codec.serialize(MessageFactory.string(header, "héllo")), String.class);
        assertEquals(header, text.header());
        assertEquals("héllo", text.body());
        assertEquals(BodyFormat.STRING, text.bodyFormat());
        // The envelope was built without a mode, so the Envelope default comes back.
        assertEquals(CompressionMode.DISABLED, text.compression());

        Envelope<String> json = codec.deserialize(codec.serialize(MessageFactory.json(header, "{\"a\":[1,2]}")), String.class);
        assertEquals("{\"a\":[1,2]}", json.body());
        assertEquals(BodyFormat.JSON, json.bodyFormat());

        // The -1 byte checks that binary bodies come back byte for byte, with no text decoding.
        Envelope<byte[]> binary = codec.deserialize(codec.serialize(MessageFactory.binary(header, new byte[] {0, -1, 7})), byte[].class);
        assertArrayEquals(new byte[] {0, -1, 7}, binary.body());
        assertEquals(BodyFormat.BINARY, binary.bodyFormat());
    }

    @Test
    void readHeaderGivesBackTheHeader() {
        MessageHeader header = request();
        // readHeader decodes the header alone and needs no body class.
        assertEquals(header, codec.readHeader(codec.serialize(MessageFactory.string(header, "body"))));
    }

    @Test
    void compressionModesComeBackAsSentAndShrinkTheWire() {
        // 4000 bytes of one repeated pattern, so deflate makes the body clearly smaller.
        String body = "abcdefgh".repeat(500);
        // These are the three modes that compress at least one part.
        for (CompressionMode mode : List.of(CompressionMode.COMPRESS_HEADER, CompressionMode.COMPRESS_BODY, CompressionMode.COMPRESS_ALL_PARTS)) {
            byte[] bytes = codec.serialize(MessageFactory.string(request(), body, mode));
            int[] header = prefixAt(bytes, 0);
            // The header length field gives the size of the stored bytes, so the body prefix is
            // found at the right offset even when the header is compressed.
            int[] bodyPart = prefixAt(bytes, PREFIX + header[3]);
            // Each part's flag byte must match what the mode says about that part type.
            assertEquals(mode.compresses(MessagePartType.HEADER) ? 1 : 0, header[2], mode.name());
            assertEquals(mode.compresses(MessagePartType.BODY) ? 1 : 0, bodyPart[2], mode.name());

            Envelope<String> decoded = codec.deserialize(bytes, String.class);
            // The mode is rebuilt from the two flag bytes.
            assertEquals(mode, decoded.compression());
            assertEquals(body, decoded.body());
            assertEquals(request(), decoded.header());
        }
        int plain = codec.serialize(MessageFactory.string(request(), body)).length;
        int compressed = codec.serialize(MessageFactory.string(request(), body, CompressionMode.COMPRESS_BODY)).length;
        // The same body with COMPRESS_BODY must give fewer bytes than with no compression.
        assertTrue(compressed < plain, compressed + " >= " + plain);
    }

    @Test
    void everyHeaderKindComesBackEqual() {
        long ts = 1700000000123L;
        List<MessageHeader> headers = List.of(
                request(),
                MessageFactory.newResponseHeader().setId("2").setTimestamp(ts).setError("boom").setErrorCode(17).build(),
                MessageFactory.newHttpRequestHeader().setId("3").setTimestamp(ts).setMethod(HttpMethod.PATCH).setPath("/a/b")
                        .putHeader("Accept", "text/plain").putHeader("X-Trace", "t1").build(),
                MessageFactory.newHttpResponseHeader().setId("4").setTimestamp(ts).setStatusCode(404)
                        .putHeader("Content-Type", "application/json").build(),
                MessageFactory.newLogRequestHeader().setId("5").setTimestamp(ts).setLevel(LogLevel.WARN).setMeta("{\"k\":1}").build(),
                MessageFactory.newEventRequestHeader().setId("6").setTimestamp(ts).setName("started").build(),
                MessageFactory.newErrorRequestHeader().setId("7").setTimestamp(ts).setError("no such").setErrorCode(ErrorCode.NO_REQUEST).build(),
                MessageFactory.newCommandRequestHeader().setId("8").setTimestamp(ts).build(),
                MessageFactory.newCommandResponseHeader().setId("9").setTimestamp(ts).setExitCode(-3L).build());

        // The number of distinct header types must equal the number of MessageType constants, so a
        // new type with no header in this list makes the test fail.
        assertEquals(MessageType.values().length, headers.stream().map(MessageHeader::type).distinct().count());
        for (MessageHeader header : headers) {
            // The body is a one-letter string; only the header is compared.
            Envelope<String> decoded = codec.deserialize(codec.serialize(MessageFactory.string(header, "x")), String.class);
            assertEquals(header, decoded.header(), header.type().toString());
        }
    }

    @Test
    void customJsonConverterReplacesTheDefault() {
        // The test serializer writes "n=" before the value and reads by dropping those two
        // characters and parsing an Integer.
        Serializer numbers = new Serializer() {
            @Override
            public byte[] serialize(Object value) {
                return TextCodec.encode("n=" + value);
            }

            @Override
            public <T> T deserialize(byte[] data, Class<T> clazz) {
                return clazz.cast(Integer.valueOf(TextCodec.decode(data).substring(2)));
            }
        };
        // This codec has only the given JSON converter instead of the default ones.
        EnvelopeCodec custom = EnvelopeCodec.withConverters(List.of(new JsonConverter(numbers)));

        byte[] bytes = custom.serialize(MessageFactory.json(request(), 42));
        // The body is the last part and is not compressed, so the whole frame ends with the
        // serializer's text.
        assertTrue(new String(bytes, StandardCharsets.UTF_8).endsWith("n=42"));
        assertEquals(42, custom.deserialize(bytes, Integer.class).body());
        // The default JSON converter takes JSON text only.
        assertThrows(ClassCastException.class, () -> codec.serialize(MessageFactory.json(request(), 42)));
    }

    @Test
    void framingFindsTheHeaderWhateverTheOrder() {
        // The parts are built by hand, and the body is flagged compressed although its data is
        // plain. The round trip still gives equal parts, which shows BinaryConverter only frames
        // the parts and does not inflate them.
        MessagePart header = part(MessagePartType.HEADER, BodyFormat.JSON, false, "{}".getBytes(StandardCharsets.UTF_8));
        MessagePart body = part(MessagePartType.BODY, BodyFormat.STRING, true, "text".getBytes(StandardCharsets.UTF_8));
        BinaryConverter converter = new BinaryConverter();

        MessageValue inOrder = converter.fromBytes(converter.toBytes(ImmutableMessage.of(header, body)));
        assertEquals(header, inOrder.header());
        assertEquals(body, inOrder.body());

        // The body is written first; fromBytes still returns each part under its type.
        MessageValue reversed = converter.fromBytes(converter.toBytes(ImmutableMessage.of(body, header)));
        assertEquals(header, reversed.header());
        assertEquals(body, reversed.body());
    }

    @Test
    void wireValuesMapBothWaysAndUnknownsThrowTheirOwnException() {
        // Each enum's wire value maps back to the same constant.
        for (MessageType type : MessageType.values()) {
            assertEquals(type, MessageType.fromValue(type.toString()));
        }
        for (HttpMethod method : HttpMethod.values()) {
            assertEquals(method, HttpMethod.fromString(method.toString()));
        }
        for (ErrorCode code : ErrorCode.values()) {
            assertEquals(code, ErrorCode.fromCode(code.getCode()));
        }
        for (LogLevel level : LogLevel.values()) {
            assertEquals(level, LogLevel.fromString(level.toString()));
        }
        for (CompressionMode mode : CompressionMode.values()) {
            // Each mode's two flags map back to that mode, so no two modes share a flag pair.
            assertEquals(mode, CompressionMode.fromFlags(mode.compresses(MessagePartType.HEADER), mode.compresses(MessagePartType.BODY)));
        }

        // Each unknown value throws its own CodecException subtype, with the bad value in quotes
        // in the message. Lowercase "get" is rejected even though GET exists.
        assertMessageNames("nope", assertThrows(UnknownMessageTypeException.class, () -> MessageType.fromValue("nope")));
        assertMessageNames("get", assertThrows(HttpMethodException.class, () -> HttpMethod.fromString("get")));
        assertMessageNames("999", assertThrows(ErrorCodeException.class, () -> ErrorCode.fromCode(999)));
        assertMessageNames("LOUD", assertThrows(UndefinedLogLevelException.class, () -> LogLevel.fromString("LOUD")));
    }

    @Test
    void corruptLengthsThrowBufferUnderflow() {
        byte[] bytes = codec.serialize(MessageFactory.binary(request(), new byte[] {1, 2, 3}));
        // The body length field sits 4 bytes into the body prefix, which follows the header prefix
        // and the header data.
        int bodyLengthAt = PREFIX + prefixAt(bytes, 0)[3] + 4;

        byte[] negative = bytes.clone();
        // A negative body length must fail the read instead of being used.
        ByteBuffer.wrap(negative).putInt(bodyLengthAt, -1);
        assertThrows(BufferUnderflowException.class, () -> codec.deserialize(negative, byte[].class));

        byte[] tooLong = bytes.clone();
        // The length is 4 but only 3 body bytes follow, so the read runs past the end.
        ByteBuffer.wrap(tooLong).putInt(bodyLengthAt, 4);
        assertThrows(BufferUnderflowException.class, () -> codec.deserialize(tooLong, byte[].class));

        // Cut inside the body prefix, just before the reserved byte.
        byte[] truncated = Arrays.copyOf(bytes, bodyLengthAt - 1);
        assertThrows(BufferUnderflowException.class, () -> codec.deserialize(truncated, byte[].class));
    }

    @Test
    void unknownHeaderTypeThrows() {
        // The type value is not a known MessageType. The frame is built with BinaryConverter so
        // the header JSON is not checked on the way in.
        byte[] json = "{\"id\":\"1\",\"type\":\"telegram\",\"timestamp\":1}".getBytes(StandardCharsets.UTF_8);
        byte[] bytes = new BinaryConverter().toBytes(ImmutableMessage.of(
                part(MessagePartType.HEADER, BodyFormat.JSON, false, json),
                part(MessagePartType.BODY, BodyFormat.BINARY, false, new byte[0])));
        assertThrows(UnknownMessageTypeException.class, () -> codec.readHeader(bytes));
    }

    @Test
    void compressedFlagOnPlainDataThrowsCodecException() {
        byte[] bytes = codec.serialize(MessageFactory.string(request(), "not deflated"));
        // Offset 2 of the body prefix is its compressed flag. Setting it on plain text makes
        // inflating fail, which surfaces as CodecException.
        bytes[PREFIX + prefixAt(bytes, 0)[3] + 2] = 1;
        assertThrows(CodecException.class, () -> codec.deserialize(bytes, String.class));
    }

    @Test
    void defaultsHoldWhenNotSet() {
        // meta is left unset, and the two HTTP headers are built without any HTTP headers.
        LogRequestHeader log = MessageFactory.newLogRequestHeader().setId("1").setTimestamp(2).setLevel(LogLevel.INFO).build();
        HttpRequest httpRequest = MessageFactory.newHttpRequestHeader().setId("1").setTimestamp(2).setMethod(HttpMethod.GET).setPath("/").build();
        HttpResponse httpResponse = MessageFactory.newHttpResponseHeader().setId("1").setTimestamp(2).setStatusCode(204).build();

        // The defaults must survive a round trip: meta as "{}" and the header maps empty.
        assertEquals("{}", ((LogRequestHeader) roundTrip(log)).meta());
        assertEquals(Map.of(), ((HttpRequest) roundTrip(httpRequest)).headers());
        assertEquals(Map.of(), ((HttpResponse) roundTrip(httpResponse)).getHeaders());
    }

    private MessageHeader roundTrip(MessageHeader header) {
        // An empty binary body is accepted, and only the header is read back.
        return codec.readHeader(codec.serialize(MessageFactory.binary(header, new byte[0])));
    }

    private static MessagePart part(MessagePartType type, BodyFormat format, boolean compressed, byte[] data) {
        return new MessagePartBuilder().type(type).format(format).compressed(compressed).data(data).build();
    }

    private static void assertMessageNames(String value, CodecException e) {
        // The message must hold the value wrapped in single quotes.
        assertTrue(e.getMessage().contains("'" + value + "'"), e.getMessage());
    }
}
