/*
 * Lists the supported HTTP verbs; each one prints as its upper-case name and is parsed from it.
 */
package com.ui.http;

import java.util.Arrays;

public enum HttpMethod {
    GET("GET"),
    PUT("PUT"),
    POST("POST"),
    PATCH("PATCH"),
    DELETE("DELETE");

    private final String methodName;

    HttpMethod(String methodName) {
        this.methodName = methodName;
    }

    @Override
    public String toString() {
        return methodName;
    }

    /**
     * Matching is exact and case-sensitive: "get" or null finds no constant and throws
     * HttpMethodException.
     */
    public static HttpMethod fromString(String method) {
        return Arrays.stream(HttpMethod.values()).filter(m -> m.methodName.equals(method)).findFirst()
                .orElseThrow(() -> new HttpMethodException(method));
    }
}
