package com.ui.http;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "HttpRequestHeader", generator = "Immutables")
@SuppressWarnings({"all"})
public final class HttpRequestHeaderBuilder
    implements HttpRequest.Builder {

  private static final long INIT_BIT_ID = 1L;
  private static final long INIT_BIT_TIMESTAMP = 2L;
  private static final long INIT_BIT_METHOD = 4L;
  private static final long INIT_BIT_PATH = 8L;
  private static final long OPT_BIT_HEADERS = 1L;
  private long initBits = 0xfL;
  private long optBits;

  private java.lang.String id;
  private long timestamp;
  private HttpMethod method;
  private java.lang.String path;
  private Map<java.lang.String, java.lang.String> headers = new java.util.LinkedHashMap<>();

  public HttpRequestHeaderBuilder() {
  }

  public final HttpRequestHeaderBuilder from(HttpRequest instance) {
    java.util.Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  public final HttpRequestHeaderBuilder from(MessageHeader instance) {
    java.util.Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof HttpRequest) {
      HttpRequest instance = (HttpRequest) object;
      setMethod(instance.method());
      setPath(instance.path());
      putAllHeaders(instance.headers());
    }
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
  }

  @Override
  public final HttpRequestHeaderBuilder setId(java.lang.String id) {
    this.id = java.util.Objects.requireNonNull(id, "id");
    initBits &= ~INIT_BIT_ID;
    return this;
  }

  @Override
  public final HttpRequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~INIT_BIT_TIMESTAMP;
    return this;
  }

  public final HttpRequestHeaderBuilder setMethod(HttpMethod method) {
    this.method = java.util.Objects.requireNonNull(method, "method");
    initBits &= ~INIT_BIT_METHOD;
    return this;
  }

  public final HttpRequestHeaderBuilder setPath(java.lang.String path) {
    this.path = java.util.Objects.requireNonNull(path, "path");
    initBits &= ~INIT_BIT_PATH;
    return this;
  }

  public final HttpRequestHeaderBuilder putHeader(java.lang.String key, java.lang.String value) {
    this.headers.put(
        java.util.Objects.requireNonNull(key, "headers key"),
        java.util.Objects.requireNonNull(value, "headers value"));
    optBits |= OPT_BIT_HEADERS;
    return this;
  }

  public final HttpRequestHeaderBuilder putHeader(Map.Entry<java.lang.String, ? extends java.lang.String> entry) {
    java.lang.String k = entry.getKey();
    java.lang.String v = entry.getValue();
    this.headers.put(
        java.util.Objects.requireNonNull(k, "headers key"),
        java.util.Objects.requireNonNull(v, "headers value"));
    optBits |= OPT_BIT_HEADERS;
    return this;
  }

  public final HttpRequestHeaderBuilder setHeaders(Map<java.lang.String, ? extends java.lang.String> entries) {
    this.headers.clear();
    optBits |= OPT_BIT_HEADERS;
    return putAllHeaders(entries);
  }

  public final HttpRequestHeaderBuilder putAllHeaders(Map<java.lang.String, ? extends java.lang.String> entries) {
    for (Map.Entry<java.lang.String, ? extends java.lang.String> e : entries.entrySet()) {
      java.lang.String k = e.getKey();
      java.lang.String v = e.getValue();
      this.headers.put(
          java.util.Objects.requireNonNull(k, "headers key"),
          java.util.Objects.requireNonNull(v, "headers value"));
    }
    optBits |= OPT_BIT_HEADERS;
    return this;
  }

  @Override
  public HttpRequest build() {
    if (initBits != 0) {
      throw new java.lang.IllegalStateException(formatRequiredAttributesMessage());
    }
    return new HttpRequestHeaderImpl(this);
  }

  private boolean isHeadersSet() {
    return (optBits & OPT_BIT_HEADERS) != 0;
  }

  private java.lang.String formatRequiredAttributesMessage() {
    java.util.List<java.lang.String> attributes = new java.util.ArrayList<>();
    if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
    if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((initBits & INIT_BIT_METHOD) != 0) attributes.add("method");
    if ((initBits & INIT_BIT_PATH) != 0) attributes.add("path");
    return "Cannot build HttpRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "HttpRequestHeader", generator = "Immutables")
  private static final class HttpRequestHeaderImpl extends HttpRequest {
    private final java.lang.String id;
    private final long timestamp;
    private final HttpMethod method;
    private final java.lang.String path;
    private final transient MessageType type;
    private final Map<java.lang.String, java.lang.String> headers;

    private HttpRequestHeaderImpl(HttpRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.method = builder.method;
      this.path = builder.path;
      if (builder.isHeadersSet()) {
        initShim.initHeaders(copyOf(false, false, builder.headers));
      }
      this.type = initShim.getType();
      this.headers = initShim.getHeaders();
      this.initShim = null;
    }

    private static final byte STATE_IN_PROGRESS = -1;
    private static final byte STATE_UNINITIALIZED = 0;
    private static final byte STATE_INITIALIZED = 1;
    private transient volatile InitShim initShim = new InitShim();

    @Generated(from = "HttpRequestHeader", generator = "Immutables")
    private final class InitShim {
      private byte typeState = STATE_UNINITIALIZED;
      private MessageType type;

      MessageType getType() {
        if (typeState == STATE_IN_PROGRESS) {
          throw new java.lang.IllegalStateException(formatInitCycleMessage());
        }
        if (typeState == STATE_UNINITIALIZED) {
          typeState = STATE_IN_PROGRESS;
          this.type = java.util.Objects.requireNonNull(HttpRequestHeaderImpl.super.type(), "type");
          typeState = STATE_INITIALIZED;
        }
        return this.type;
      }

      private byte headersState = STATE_UNINITIALIZED;
      private Map<java.lang.String, java.lang.String> headers;

      Map<java.lang.String, java.lang.String> getHeaders() {
        if (headersState == STATE_IN_PROGRESS) {
          throw new java.lang.IllegalStateException(formatInitCycleMessage());
        }
        if (headersState == STATE_UNINITIALIZED) {
          headersState = STATE_IN_PROGRESS;
          this.headers = copyOf(true, false, HttpRequestHeaderImpl.super.headers());
          headersState = STATE_INITIALIZED;
        }
        return this.headers;
      }

      void initHeaders(Map<java.lang.String, java.lang.String> headers) {
        this.headers = headers;
        headersState = STATE_INITIALIZED;
      }

      private java.lang.String formatInitCycleMessage() {
        java.util.List<java.lang.String> attributes = new java.util.ArrayList<>();
        if (typeState == STATE_IN_PROGRESS) attributes.add("type");
        if (headersState == STATE_IN_PROGRESS) attributes.add("headers");
        return "Cannot build HttpRequestHeader, attribute initializers form cycle " + attributes;
      }
    }

    @Override
    public java.lang.String id() {
      return id;
    }

    @Override
    public long timestamp() {
      return timestamp;
    }

    @Override
    public HttpMethod method() {
      return method;
    }

    @Override
    public java.lang.String path() {
      return path;
    }

    @Override
    public MessageType type() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getType()
          : this.type;
    }

    @Override
    public Map<java.lang.String, java.lang.String> headers() {
      InitShim shim = this.initShim;
      return shim != null
          ? shim.getHeaders()
          : this.headers;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof HttpRequestHeaderImpl
          && equalTo((HttpRequestHeaderImpl) another);
    }

    private boolean equalTo(HttpRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && method.equals(another.method)
          && path.equals(another.path)
          && type.equals(another.type)
          && headers.equals(another.headers);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + method.hashCode();
      h += (h << 5) + path.hashCode();
      h += (h << 5) + type.hashCode();
      h += (h << 5) + headers.hashCode();
      return h;
    }

    @Override
    public java.lang.String toString() {
      return "HttpRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", method=" + method
          + ", path=" + path
          + ", type=" + type
          + ", headers=" + headers
          + "}";
    }
  }

  private static <K, V> Map<K, V> copyOf(boolean checkNulls, boolean skipNulls, Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1:
      Map.Entry<? extends K, ? extends V> e = map.entrySet().iterator().next();
      K k = e.getKey();
      V v = e.getValue();
      if (checkNulls) {
        Objects.requireNonNull(k, "key");
        Objects.requireNonNull(v, "value");
      }
      if (skipNulls && (k == null || v == null)) {
        return Collections.emptyMap();
      }
      return Collections.singletonMap(k, v);
    default:
      Map<K, V> linkedMap = new java.util.LinkedHashMap<>(map.size());
      if (skipNulls || checkNulls) {
        for (Map.Entry<? extends K, ? extends V> y : map.entrySet()) {
          K key = y.getKey();
          V value = y.getValue();
          if (skipNulls) {
            if (key != null && value != null) {
              linkedMap.put(key, value);
            }
          } else {
            Objects.requireNonNull(key, "key");
            Objects.requireNonNull(value, "value");
            linkedMap.put(key, value);
          }
        }
      } else {
        linkedMap.putAll(map);
      }
      return Collections.unmodifiableMap(linkedMap);
    }
  }
}
