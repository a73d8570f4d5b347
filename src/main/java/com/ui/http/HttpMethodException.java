/*
 * Codec failure raised when a verb string matches no HttpMethod constant.
 */
package com.ui.http;

import com.ui.message.CodecException;

public class HttpMethodException extends CodecException {
    public HttpMethodException(String method) {
        super("HttpMethod '" + method + "' not defined");
    }

}
