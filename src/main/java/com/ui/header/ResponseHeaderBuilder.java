package com.ui.header;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "ResponseHeader", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ResponseHeaderBuilder implements ResponseHeader.Builder {
  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long ERROR_BIT = 0x4L;
  private static final long ERROR_CODE_BIT = 0x8L;

  private long initBits = 0xfL;

  private String id;
  private long timestamp;
  private String error;
  private int errorCode;

  public ResponseHeaderBuilder() {
  }

  public final ResponseHeaderBuilder from(ResponseHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  public final ResponseHeaderBuilder from(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof ResponseHeader) {
      ResponseHeader instance = (ResponseHeader) object;
      setError(instance.getError());
      setErrorCode(instance.errorCode());
    }
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
  }

  @Override
  public final ResponseHeaderBuilder setId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  @Override
  public final ResponseHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  public final ResponseHeaderBuilder setError(String error) {
    this.error = Objects.requireNonNull(error, "error");
    initBits &= ~ERROR_BIT;
    return this;
  }

  public final ResponseHeaderBuilder setErrorCode(int errorCode) {
    this.errorCode = errorCode;
    initBits &= ~ERROR_CODE_BIT;
    return this;
  }

  @Override
  public ResponseHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new Impl(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & ERROR_BIT) != 0) attributes.add("error");
    if ((initBits & ERROR_CODE_BIT) != 0) attributes.add("errorCode");
    return "Cannot build ResponseHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "ResponseHeader", generator = "Immutables")
  private static final class Impl extends ResponseHeader {
    private final String id;
    private final long timestamp;
    private final String error;
    private final int errorCode;
    private final transient MessageType type;

    private Impl(ResponseHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.error = builder.error;
      this.errorCode = builder.errorCode;
      this.type = Objects.requireNonNull(super.type(), "type");
    }

    @Override
    public String id() {
      return id;
    }

    @Override
    public long timestamp() {
      return timestamp;
    }

    @Override
    public String getError() {
      return error;
    }

    @Override
    public int errorCode() {
      return errorCode;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      return type;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ResponseHeaderBuilder.Impl
          && equalTo((ResponseHeaderBuilder.Impl) another);
    }

    private boolean equalTo(ResponseHeaderBuilder.Impl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && error.equals(another.error)
          && errorCode == another.errorCode
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + error.hashCode();
      h += (h << 5) + errorCode;
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "ResponseHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", error=" + error
          + ", errorCode=" + errorCode
          + ", type=" + type
          + "}";
    }
  }
}
