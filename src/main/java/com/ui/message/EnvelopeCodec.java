package com.ui.message;

import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonObject;
import com.ui.codec.SerializerRegistry;
import com.ui.message.codec.header.ConverterRegistry;
import com.ui.message.codec.header.HeaderConverter;
import com.ui.envelope.BodyFormat;
import com.ui.envelope.CompressionMode;
import com.ui.envelope.Envelope;
import com.ui.envelope.ImmutableEnvelope;
import com.ui.envelope.ImmutableMessage;
import com.ui.envelope.MessagePart;
import com.ui.envelope.MessagePartBuilder;
import com.ui.envelope.MessagePartType;
import com.ui.envelope.MessageValue;
import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;
import com.ui.message.util.TextCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Codec for converting envelopes to and from byte arrays.
 */
public class EnvelopeCodec implements EnvelopeSerializer {

    private final ConverterRegistry headerConverterRegistry;
    private final SerializerRegistry defaultConverterResolver;
    private final List<AbstractConverter<?>> converters;

    /**
     * Creates a new {@code EnvelopeCodec} with default converters.
     */
    public EnvelopeCodec() {
        // An empty custom list means every BodyFormat value gets its converter from the
        // SerializerRegistry.
        this(new ConverterRegistry(), new SerializerRegistry(), Collections.emptyList());
    }

    /**
     * Creates a new {@code EnvelopeCodec} with the specified resolvers and converters.
     *
     * @param headerConverterRegistry  Registry of header converters.
     * @param defaultConverterResolver Resolver for default converters.
     * @param customConverters        List of custom converters.
     */
    public EnvelopeCodec(ConverterRegistry headerConverterRegistry, SerializerRegistry defaultConverterResolver, List<AbstractConverter<?>> customConverters) {
        this.headerConverterRegistry = headerConverterRegistry;
        this.defaultConverterResolver = defaultConverterResolver;
        // Custom converters go first and defaults are appended, so findConverter's first match
        // prefers a custom converter over a default for the same format.
        this.converters = new ArrayList<>(customConverters);
        // This must run after the custom list is copied, because lacksConverter reads that list.
        // Defaults are added only for formats no custom converter covers.
        this.converters.addAll(defaultConverters());
    }

    /**
     * Creates a new {@code EnvelopeCodec} with the specified converters.
     *
     * @param customConverters List of custom converters.
     * @return A new {@code EnvelopeCodec}.
     */
    public static EnvelopeCodec withConverters(List<AbstractConverter<?>> customConverters) {
        return new EnvelopeCodec(new ConverterRegistry(), new SerializerRegistry(), customConverters);
    }

    /**
     * Serializes the given envelope to a byte array.
     *
     * @param envelope The envelope to serialize.
     * @param <T>      The type of the envelope's body.
     * @return The serialized byte array.
     */
    @Override
    public <T> byte[] serialize(Envelope<T> envelope) {
        BodyFormat bodyFormat = envelope.bodyFormat();
        // The lookup runs before any part is built, so an unsupported body format throws
        // ConverterNotFoundException before the header is serialized.
        AbstractConverter converter = findConverter(bodyFormat);

        // The header part is always JSON, whatever the body format. Each part carries its own
        // compression flag.
        MessagePart headerPart = new MessagePartBuilder()
                .type(MessagePartType.HEADER)
                .format(BodyFormat.JSON)
                .compressed(envelope.compression().compresses(MessagePartType.HEADER))
                .data(serializeHeader(envelope.header()))
                .build();

        MessagePart bodyPart = new MessagePartBuilder()
                .type(MessagePartType.BODY)
                .format(bodyFormat)
                .compressed(envelope.compression().compresses(MessagePartType.BODY))
                .data(converter.serializeBody(envelope.body()))
                .build();

        // Framing uses the body converter's toBytes, but parseMessage always reads with the BINARY
        // converter. Both must therefore agree on the part layout.
        return converter.toBytes(ImmutableMessage.of(headerPart, bodyPart));
    }

    /**
     * Deserializes the given byte array to an envelope.
     *
     * @param data  The byte array to deserialize.
     * @param clazz The class of the envelope's body.
     * @param <T>   The type of the envelope's body.
     * @return The deserialized envelope.
     */
    @Override
    public <T> Envelope<T> deserialize(byte[] data, Class<T> clazz) {
        MessageValue message = parseMessage(data);
        MessagePart headerPart = message.header();
        MessagePart bodyPart = message.body();

        MessageHeader header = parseHeader(headerPart);
        BodyFormat bodyFormat = bodyPart.getFormat();
        // The converter is picked from the format stored in the body part, not from clazz. The
        // clazz argument is only handed to its reader.
        AbstractConverter converter = findConverter(bodyFormat);
        T body = (T) converter.deserializeBody(bodyPart.getData(), clazz);

        // Compression is rebuilt from the decoded part flags, so serializing this envelope again
        // compresses the same parts.
        CompressionMode compression = CompressionMode.fromFlags(headerPart.isCompressed(), bodyPart.isCompressed());
        return ImmutableEnvelope.of(header, body, bodyFormat).withCompression(compression);
    }

    /**
     * Reads the header from the given byte array.
     *
     * @param data The byte array to read the header from.
     * @return The deserialized header.
     */
    @Override
    public MessageHeader readHeader(byte[] data) {
        // The whole message is still split into parts here, and a body flagged as compressed is
        // still decompressed. Only body deserialization is skipped.
        MessageValue message = parseMessage(data);
        MessagePart headerPart = message.header();
        return parseHeader(headerPart);
    }

    /**
     * Parses the given byte array to a message value.
     *
     * @param data The byte array to parse.
     * @return The parsed message value.
     */
    private MessageValue parseMessage(byte[] data) {
        // Reading requires a BINARY converter to be registered. Without one, every read throws
        // ConverterNotFoundException.
        AbstractConverter binaryConverter = findConverter(BodyFormat.BINARY);
        return binaryConverter.fromBytes(data);
    }

    /**
     * Returns a list of default converters.
     *
     * @return The list of default converters.
     */
    private List<AbstractConverter<Object>> defaultConverters() {
        // Each format lacking a converter gets one from the registry, in BodyFormat declaration
        // order.
        return Stream.of(BodyFormat.values())
                .filter(this::lacksConverter)
                .map(defaultConverterResolver::getSerializer)
                .collect(Collectors.toList());
    }

    /**
     * Checks if there is no converter for the specified message format.
     *
     * @param format The message format to check.
     * @return {@code true} if there is no converter, otherwise {@code false}.
     */
    private boolean lacksConverter(BodyFormat format) {
        return converters.stream().noneMatch(converter -> converter.supportsFormat(format));
    }

    /**
     * Finds a converter for the specified message format.
     *
     * @param bodyFormat The message format.
     * @param <T>        The type of the converter.
     * @return The converter for the specified message format.
     */
    private <T> AbstractConverter<T> findConverter(BodyFormat bodyFormat) {
        // Null entries are skipped and the first match wins. The raw cast lets callers pick T
        // without a compile-time check.
        return (AbstractConverter) converters.stream()
                .filter(Objects::nonNull)
                .filter(converter -> converter.supportsFormat(bodyFormat))
                .findFirst()
                .orElseThrow(() -> new ConverterNotFoundException(bodyFormat));
    }

    /**
     * Serializes the given header to a byte array.
     *
     * @param header The header to serialize.
     * @param <T>    The type of the header.
     * @return The serialized byte array.
     */
    private <T extends MessageHeader> byte[] serializeHeader(T header) {
        // The converter is chosen by the header's own type. parseHeader later picks the converter
        // from the "type" member, so the JSON written here must contain it.
        HeaderConverter<MessageHeader, ?> headerConverter = headerConverterRegistry.getConverter(header.type());
        String headerJson = headerConverter.toJson(header).toString();
        return TextCodec.encode(headerJson);
    }

    /**
     * Parses the header type from the given JSON object.
     *
     * @param header The JSON object containing the header type.
     * @return The message type.
     */
    private MessageType parseHeaderType(JsonObject header) {
        // If "type" is absent, get returns null and this line fails. If it is not a JSON string,
        // asString throws.
        return MessageType.fromValue(header.get(HeaderConverter.TYPE_KEY).asString());
    }

    /**
     * Parses the header part to a message header.
     *
     * @param headerPart The header part to parse.
     * @return The parsed message header.
     */
    private MessageHeader parseHeader(MessagePart headerPart) {
        String headerJson = TextCodec.decode(headerPart.getData());
        // Invalid JSON makes parse throw, and a non-object top level makes asObject throw.
        JsonObject headerJsonObject = Json.parse(headerJson).asObject();
        MessageType messageType = parseHeaderType(headerJsonObject);
        HeaderConverter<MessageHeader, ?> headerConverter = headerConverterRegistry.getConverter(messageType);
        return headerConverter.fromJson(headerJsonObject);
    }
}
