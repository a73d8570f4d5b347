/*
 * Writes an HTTP response header as the shared header JSON plus a numeric status code and a nested
 * headers object. It reuses HttpRequestConverter's key and helpers, so both kinds share one
 * headers layout.
 */
package com.ui.message.codec.header.http;

import static com.ui.message.codec.header.http.HttpRequestConverter.HEADERS_KEY;
import static com.ui.message.codec.header.http.HttpRequestConverter.headersFromJson;
import static com.ui.message.codec.header.http.HttpRequestConverter.headersToJson;

import com.eclipsesource.json.JsonObject;
import com.ui.http.HttpResponse;
import com.ui.http.HttpResponseHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

public class HttpResponseConverter extends HeaderConverter<HttpResponse, HttpResponseHeaderBuilder> {

    private static final String STATUS_CODE_KEY = "statusCode";

    @Override
    public JsonObject toJson(HttpResponse message) {
        return toJsonBase(message)
                .add(STATUS_CODE_KEY, message.getStatusCode())
                .add(HEADERS_KEY, headersToJson(message.getHeaders()));
    }

    @Override
    public HttpResponse fromJson(JsonObject jsonObject) {
        // The headers key must be present, or get returns null and asObject throws. An empty
        // object gives an empty map, as the test of defaults shows for a response built without
        // headers.
        return fromJsonBase(jsonObject)
                .setStatusCode(jsonObject.get(STATUS_CODE_KEY).asInt())
                .putAllHeaders(headersFromJson(jsonObject.get(HEADERS_KEY).asObject()))
                .build();
    }

    @Override
    protected HttpResponseHeaderBuilder createBuilder() {
        return new HttpResponseHeaderBuilder();
    }
}
