/*
 * Static entry points for envelopes and header builders. For each body kind, the two-argument form
 * delegates with compression DISABLED. The three-argument form wraps header and body through
 * ImmutableEnvelope.of with a format fixed by the method (BINARY, STRING or JSON), then applies
 * the given compression mode. The remaining methods each hand out a new builder for one kind of
 * header.
 */
package com.ui.message.envelope;

import static com.ui.envelope.BodyFormat.BINARY;
import static com.ui.envelope.BodyFormat.JSON;
import static com.ui.envelope.BodyFormat.STRING;
import static com.ui.envelope.CompressionMode.DISABLED;

import com.ui.envelope.CompressionMode;
import com.ui.envelope.Envelope;
import com.ui.envelope.ImmutableEnvelope;
import com.ui.command.CommandRequestHeaderBuilder;
import com.ui.command.CommandResponseHeaderBuilder;
import com.ui.error.ErrorRequestHeaderBuilder;
import com.ui.event.EventRequestHeaderBuilder;
import com.ui.header.RequestHeaderBuilder;
import com.ui.header.ResponseHeaderBuilder;
import com.ui.http.HttpRequestHeaderBuilder;
import com.ui.http.HttpResponseHeaderBuilder;
import com.ui.log.LogRequestHeaderBuilder;

public final class MessageFactory {

    /**
     * The private constructor stops instantiation, so only the static methods are used.
     */
    private MessageFactory() {
    }

    public static Envelope<byte[]> binary(final MessageHeader header, final byte[] body) {
        return binary(header, body, DISABLED);
    }

    public static Envelope<byte[]> binary(final MessageHeader header, final byte[] body,
        final CompressionMode compression) {
        // The caller cannot choose the format here, so a byte array body built through this method
        // is always tagged BINARY.
        return ImmutableEnvelope.of(header, body, BINARY).withCompression(compression);
    }

    public static Envelope<String> string(final MessageHeader header, final String body) {
        return string(header, body, DISABLED);
    }

    public static Envelope<String> string(final MessageHeader header, final String body,
        final CompressionMode compression) {
        return ImmutableEnvelope.of(header, body, STRING).withCompression(compression);
    }

    /**
     * Any body type T is accepted and tagged JSON; this method itself does no conversion of the
     * body.
     */
    public static <T> Envelope<T> json(final MessageHeader header, final T body) {
        return json(header, body, DISABLED);
    }

    public static <T> Envelope<T> json(final MessageHeader header, final T body,
        final CompressionMode compression) {
        return ImmutableEnvelope.of(header, body, JSON).withCompression(compression);
    }

    /**
     * Each call creates a fresh builder, so no builder state is shared between callers.
     */
    public static CommandRequestHeaderBuilder newCommandRequestHeader() {
        return new CommandRequestHeaderBuilder();
    }

    public static CommandResponseHeaderBuilder newCommandResponseHeader() {
        return new CommandResponseHeaderBuilder();
    }

    public static ErrorRequestHeaderBuilder newErrorRequestHeader() {
        return new ErrorRequestHeaderBuilder();
    }

    public static EventRequestHeaderBuilder newEventRequestHeader() {
        return new EventRequestHeaderBuilder();
    }

    public static HttpRequestHeaderBuilder newHttpRequestHeader() {
        return new HttpRequestHeaderBuilder();
    }

    public static HttpResponseHeaderBuilder newHttpResponseHeader() {
        return new HttpResponseHeaderBuilder();
    }

    public static LogRequestHeaderBuilder newLogRequestHeader() {
        return new LogRequestHeaderBuilder();
    }

    public static ResponseHeaderBuilder newResponseHeader() {
        return new ResponseHeaderBuilder();
    }

    public static RequestHeaderBuilder newRequestHeader() {
        return new RequestHeaderBuilder();
    }
}
