/*
 * Converts HTTP request headers to JSON and back: the method is written by its toString and read
 * with HttpMethod.fromString, the path as a string, and the HTTP headers as a nested object. The
 * two static helpers and HEADERS_KEY are package-visible, so HttpResponseConverter writes and
 * reads its headers the same way.
 */
package com.ui.message.codec.header.http;

import com.eclipsesource.json.JsonObject;
import com.ui.http.HttpMethod;
import com.ui.http.HttpRequest;
import com.ui.http.HttpRequestHeaderBuilder;
import com.ui.message.codec.header.HeaderConverter;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpRequestConverter extends HeaderConverter<HttpRequest, HttpRequestHeaderBuilder> {

    private static final String METHOD_KEY = "method";
    private static final String PATH_KEY = "path";
    /**
     * Package-private rather than private because HttpResponseConverter imports it statically.
     */
    static final String HEADERS_KEY = "headers";

    @Override
    public JsonObject toJson(HttpRequest message) {
        return toJsonBase(message)
                .add(METHOD_KEY, message.method().toString())
                .add(PATH_KEY, message.path())
                .add(HEADERS_KEY, headersToJson(message.headers()));
    }

    @Override
    public HttpRequest fromJson(JsonObject jsonObject) {
        return fromJsonBase(jsonObject)
                .setMethod(HttpMethod.fromString(jsonObject.get(METHOD_KEY).asString()))
                .setPath(jsonObject.get(PATH_KEY).asString())
                .putAllHeaders(headersFromJson(jsonObject.get(HEADERS_KEY).asObject()))
                .build();
    }

    @Override
    protected HttpRequestHeaderBuilder createBuilder() {
        return new HttpRequestHeaderBuilder();
    }

    /**
     * HTTP headers travel as a JSON object whose members are strings.
     */
    static JsonObject headersToJson(Map<String, String> headers) {
        JsonObject json = new JsonObject();
        headers.forEach(json::add);
        return json;
    }

    static Map<String, String> headersFromJson(JsonObject json) {
        // LinkedHashMap keeps the members in the order they appear in the JSON. A name that
        // appears twice keeps its last value.
        Map<String, String> headers = new LinkedHashMap<>();
        // asString throws if a member's value is not a JSON string.
        json.forEach(member -> headers.put(member.getName(), member.getValue().asString()));
        return headers;
    }
}
