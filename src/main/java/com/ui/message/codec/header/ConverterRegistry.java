/*
 * Chooses the header converter for a message type from a fixed table built in a static
 * initializer. Every registry instance reads the same static map, so each converter instance is
 * shared across all lookups. Callers get the converter back under the base header and builder
 * types, and can encode or decode any header without knowing its concrete class.
 */
package com.ui.message.codec.header;

import com.ui.message.codec.header.command.CommandRequestConverter;
import com.ui.message.codec.header.command.CommandResponseConverter;
import com.ui.message.codec.header.error.ErrorConverter;
import com.ui.message.codec.header.event.EventConverter;
import com.ui.message.codec.header.http.HttpRequestConverter;
import com.ui.message.codec.header.http.HttpResponseConverter;
import com.ui.message.codec.header.log.LogConverter;
import com.ui.message.codec.header.rpc.RequestConverter;
import com.ui.message.codec.header.rpc.ResponseConverter;
import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.EnumMap;
import java.util.Map;

public class ConverterRegistry {

    /**
     * The wildcard type lets converters for different header and builder classes sit in one map;
     * EnumMap keeps the entries in enum order.
     */
    private static final Map<MessageType, HeaderConverter<? extends MessageHeader, ? extends MessageHeader.MessageHeaderBuilder>> CONVERTERS = new EnumMap<>(MessageType.class);

    static {
        CONVERTERS.put(MessageType.REQUEST, new RequestConverter());
        CONVERTERS.put(MessageType.RESPONSE, new ResponseConverter());
        CONVERTERS.put(MessageType.HTTP_REQUEST, new HttpRequestConverter());
        CONVERTERS.put(MessageType.HTTP_RESPONSE, new HttpResponseConverter());
        CONVERTERS.put(MessageType.LOG, new LogConverter());
        CONVERTERS.put(MessageType.EVENT, new EventConverter());
        CONVERTERS.put(MessageType.ERROR, new ErrorConverter());
        CONVERTERS.put(MessageType.COMMAND_REQUEST, new CommandRequestConverter());
        CONVERTERS.put(MessageType.COMMAND_RESPONSE, new CommandResponseConverter());
    }

    @SuppressWarnings("unchecked")
    public HeaderConverter<MessageHeader, MessageHeader.MessageHeaderBuilder> getConverter(MessageType type) {
        // The unchecked cast does no check here. Because of erasure, a header whose class does not
        // match the converter's own type only fails with ClassCastException later, inside that
        // converter's method. A type with no entry yields null.
        return (HeaderConverter<MessageHeader, MessageHeader.MessageHeaderBuilder>) CONVERTERS.get(type);
    }
}
