package com.ui.http;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link HttpResponse HttpResponseHeader}.
 * Initialize attributes and then invoke the {@link #build()} method to create an
 * immutable instance.
 * <p><em>{@code HttpResponseHeaderBuilder} is not thread-safe and generally should not be stored in a field or collection,
 * but instead used immediately to create instances.</em>
 * <p>Builder of HttpResponse which extends header and adds to it headers and statuscode.
 */
@Generated(from = "HttpResponseHeader", generator = "Immutables")
public final class HttpResponseHeaderBuilder
    implements HttpResponse.Builder {
  private static final long FLAG_ID = 0x1L;
  private static final long FLAG_TIMESTAMP = 0x2L;
  private static final long FLAG_STATUS_CODE = 0x4L;
  private long missingAttributes = 0x7L;

  private java.lang.String id;
  private long timestamp;
  private int statusCode;

  /**
   * Creates a builder for {@code HttpResponseHeader} instances.
   */
  public HttpResponseHeaderBuilder() {
  }

  /**
   * Fill a builder with attribute values from the provided {@code MessageHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * Collection elements and entries will be added, not replaced.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpResponseHeaderBuilder fromHeader(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code HttpResponse} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * Absent optional values will not replace present values.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpResponseHeaderBuilder fromResponse(HttpResponse instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
    if (object instanceof HttpResponse) {
      HttpResponse instance = (HttpResponse) object;
      putAllHeaders(instance.getHeaders());
      setStatusCode(instance.getStatusCode());
    }
  }

  /**
   * Initializes the value for the {@link MessageHeader#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final HttpResponseHeaderBuilder setId(java.lang.String id) {
    this.id = Objects.requireNonNull(id, "id");
    missingAttributes &= ~FLAG_ID;
    return this;
  }

  /**
   * Initializes the value for the {@link MessageHeader#timestamp() timestamp} attribute.
   * @param timestamp The value for timestamp 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final HttpResponseHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    missingAttributes &= ~FLAG_TIMESTAMP;
    return this;
  }

  /**
   * Initializes the value for the {@link HttpResponse#getStatusCode() statusCode} attribute.
   * @param statusCode http response status code 
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpResponseHeaderBuilder setStatusCode(int statusCode) {
    this.statusCode = statusCode;
    missingAttributes &= ~FLAG_STATUS_CODE;
    return this;
  }

  private static final long FLAG_HEADERS = 0x1L;
  private Map<java.lang.String, java.lang.String> headers = new LinkedHashMap<java.lang.String, java.lang.String>();
  private long dirtyHeaders;

  /**
   * Put one entry to the {@link HttpResponse#getHeaders() headers} map.
   * @param key The key in the headers map
   * @param value The associated value in the headers map
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpResponseHeaderBuilder putHeader(java.lang.String key, java.lang.String value) {
    this.headers.put(
        Objects.requireNonNull(key, "headers key"),
        Objects.requireNonNull(value, "headers value"));
    dirtyHeaders |= FLAG_HEADERS;
    return this;
  }

  /**
   * Put one entry to the {@link HttpResponse#getHeaders() headers} map. Nulls are not permitted
   * @param entry The key and value entry 
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpResponseHeaderBuilder putHeaderEntry(Map.Entry<java.lang.String, ? extends java.lang.String> entry) {
    java.lang.String k = entry.getKey();
    java.lang.String v = entry.getValue();
    this.headers.put(
        Objects.requireNonNull(k, "headers key"),
        Objects.requireNonNull(v, "headers value"));
    dirtyHeaders |= FLAG_HEADERS;
    return this;
  }

  /**
   * Sets or replaces all mappings from the specified map as entries for the {@link HttpResponse#getHeaders() headers} map.
   * Nulls are not permitted
   * @param entries The entries that will be added to the headers map
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpResponseHeaderBuilder setHeaders(Map<java.lang.String, ? extends java.lang.String> entries) {
    headers.clear();
    dirtyHeaders |= FLAG_HEADERS;
    return putAllHeaders(entries);
  }

  /**
   * Put all mappings from the specified map as entries to {@link HttpResponse#getHeaders() headers} map. Nulls are not permitted
   * @param entries The entries that will be added to the headers map
   * @return {@code this} builder for use in a chained invocation
   */
  public final HttpResponseHeaderBuilder putAllHeaders(Map<java.lang.String, ? extends java.lang.String> entries) {
    for (Map.Entry<? extends java.lang.String, ? extends java.lang.String> e : entries.entrySet()) {
      java.lang.String k = e.getKey();
      java.lang.String v = e.getValue();
      this.headers.put(
          Objects.requireNonNull(k, "headers key"),
          Objects.requireNonNull(v, "headers value"));
    }
    dirtyHeaders |= FLAG_HEADERS;
    return this;
  }

  /**
   * Builds a new {@link HttpResponse HttpResponseHeader}.
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public HttpResponse build() {
    if (missingAttributes != 0) {
      throw new IllegalStateException(buildErrorMessage());
    }
    return new HttpResponseHeaderImpl(this);
  }

  private boolean headersSet() {
    return (dirtyHeaders & FLAG_HEADERS) != 0;
  }

  private java.lang.String buildErrorMessage() {
    List<java.lang.String> attributes = new ArrayList<>();
    if ((missingAttributes & FLAG_ID) != 0) attributes.add("id");
    if ((missingAttributes & FLAG_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((missingAttributes & FLAG_STATUS_CODE) != 0) attributes.add("statusCode");
    return "Cannot build HttpResponseHeader, some of required attributes are not set " + attributes;
  }

  /**
   * {@code HttpResponseHeader} immutable implementation class.
   * @see HttpResponseHeaderBuilder
   */
  @Generated(from = "HttpResponseHeader", generator = "Immutables")
  private static final class HttpResponseHeaderImpl extends HttpResponse {
    private final java.lang.String id;
    private final long timestamp;
    private final int statusCode;
    private final transient MessageType type;
    private final Map<java.lang.String, java.lang.String> headers;

    private HttpResponseHeaderImpl(HttpResponseHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.statusCode = builder.statusCode;
      if (builder.headersSet()) {
        lazyAttributes.initHeaders(buildMap(false, false, builder.headers));
      }
      this.type = lazyAttributes.type();
      this.headers = lazyAttributes.getHeaders();
      this.lazyAttributes = null;
    }

    private static final byte STATE_CYCLE = -1;
    private static final byte STATE_UNSET = 0;
    private static final byte STATE_SET = 1;

    @Generated(from = "HttpResponseHeader", generator = "Immutables")
    private final
    class LazyAttributes {
      private byte typeState = STATE_UNSET;
      private MessageType typeValue;

      MessageType type() {
        if (typeState == STATE_CYCLE) {
          throw new IllegalStateException(initErrorMessage());
        }
        if (typeState == STATE_UNSET) {
          typeState = STATE_CYCLE;
          typeValue = Objects.requireNonNull(HttpResponseHeaderImpl.super.type(), "type");
          typeState = STATE_SET;
        }
        return typeValue;
      }

      private byte headersState = STATE_UNSET;
      private Map<java.lang.String, java.lang.String> headersValue;

      Map<java.lang.String, java.lang.String> getHeaders() {
        if (headersState == STATE_CYCLE) {
          throw new IllegalStateException(initErrorMessage());
        }
        if (headersState == STATE_UNSET) {
          headersState = STATE_CYCLE;
          headersValue = buildMap(true, false, HttpResponseHeaderImpl.super.getHeaders());
          headersState = STATE_SET;
        }
        return headersValue;
      }

      void initHeaders(Map<java.lang.String, java.lang.String> headers) {
        this.headersValue = headers;
        this.headersState = STATE_SET;
      }

      private java.lang.String initErrorMessage() {
        List<java.lang.String> attributes = new ArrayList<>();
        if (typeState == STATE_CYCLE) attributes.add("type");
        if (headersState == STATE_CYCLE) attributes.add("headers");
        return "Cannot build HttpResponseHeader, attribute initializers form cycle " + attributes;
      }
    }

    private transient volatile LazyAttributes lazyAttributes = new LazyAttributes();

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public java.lang.String id() {
      return id;
    }

    /**
     * @return The value of the {@code timestamp} attribute
     */
    @Override
    public long timestamp() {
      return timestamp;
    }

    /**
     * @return The value of the {@code statusCode} attribute
     */
    @Override
    public int getStatusCode() {
      return statusCode;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      LazyAttributes lazy = lazyAttributes;
      return lazy != null
          ? lazy.type()
          : this.type;
    }

    /**
     * @return The value of the {@code headers} attribute
     */
    @Override
    public Map<java.lang.String, java.lang.String> getHeaders() {
      LazyAttributes lazy = lazyAttributes;
      return lazy != null
          ? lazy.getHeaders()
          : this.headers;
    }

    /**
     * This instance is equal to all instances of {@code HttpResponseHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof HttpResponseHeaderImpl
          && equalTo((HttpResponseHeaderImpl) another);
    }

    private boolean equalTo(HttpResponseHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && statusCode == another.statusCode
          && type.equals(another.type)
          && headers.equals(another.headers);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code statusCode}, {@code type}, {@code headers}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + statusCode;
      h += (h << 5) + type.hashCode();
      h += (h << 5) + headers.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code HttpResponseHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public java.lang.String toString() {
      return "HttpResponseHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", statusCode=" + statusCode
          + ", type=" + type
          + ", headers=" + headers
          + "}";
    }
  }

  private static <K, V> Map<K, V> buildMap(
      boolean checkNulls,
      boolean skipNulls,
      Map<? extends K, ? extends V> map) {
    switch (map.size()) {
    case 0:
      return Collections.emptyMap();
    case 1:
      {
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
      }
    default:
      {
        Map<K, V> linkedMap = new LinkedHashMap<>(map.size());
        if (skipNulls || checkNulls) {
          for (Map.Entry<? extends K, ? extends V> e : map.entrySet()) {
            K k = e.getKey();
            V v = e.getValue();
            if (skipNulls) {
              if (k == null || v == null) continue;
            } else if (checkNulls) {
              Objects.requireNonNull(k, "key");
              Objects.requireNonNull(v, "value");
            }
            linkedMap.put(k, v);
          }
        } else {
          linkedMap.putAll(map);
        }
        return Collections.unmodifiableMap(linkedMap);
      }
    }
  }
}
