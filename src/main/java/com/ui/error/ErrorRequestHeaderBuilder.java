package com.ui.error;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Generated;

@Generated(from = "ErrorRequestHeader", generator = "Immutables")
@SuppressWarnings({"all"})
public final class ErrorRequestHeaderBuilder
    implements ErrorRequest.Builder {

  private static final long INIT_BIT_ID = 1L;
  private static final long INIT_BIT_TIMESTAMP = 2L;
  private static final long INIT_BIT_ERROR = 4L;
  private static final long INIT_BIT_ERROR_CODE = 8L;
  private long initBits = 0xfL;

  private java.lang.String id;
  private long timestamp;
  private java.lang.String error;
  private ErrorCode errorCode;

  public ErrorRequestHeaderBuilder() {
  }

  public final ErrorRequestHeaderBuilder from(MessageHeader instance) {
    java.util.Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  public final ErrorRequestHeaderBuilder from(ErrorRequest instance) {
    java.util.Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
    if (object instanceof ErrorRequest) {
      ErrorRequest instance = (ErrorRequest) object;
      setError(instance.getError());
      setErrorCode(instance.getErrorCode());
    }
  }

  @Override
  public final ErrorRequestHeaderBuilder setId(java.lang.String id) {
    this.id = java.util.Objects.requireNonNull(id, "id");
    initBits &= ~INIT_BIT_ID;
    return this;
  }

  @Override
  public final ErrorRequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~INIT_BIT_TIMESTAMP;
    return this;
  }

  public final ErrorRequestHeaderBuilder setError(java.lang.String error) {
    this.error = java.util.Objects.requireNonNull(error, "error");
    initBits &= ~INIT_BIT_ERROR;
    return this;
  }

  public final ErrorRequestHeaderBuilder setErrorCode(ErrorCode errorCode) {
    this.errorCode = java.util.Objects.requireNonNull(errorCode, "errorCode");
    initBits &= ~INIT_BIT_ERROR_CODE;
    return this;
  }

  @Override
  public ErrorRequest build() {
    if (initBits != 0) {
      throw new java.lang.IllegalStateException(formatRequiredAttributesMessage());
    }
    return new ErrorRequestHeaderImpl(this);
  }

  private java.lang.String formatRequiredAttributesMessage() {
    java.util.List<java.lang.String> attributes = new java.util.ArrayList<>();
    if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
    if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((initBits & INIT_BIT_ERROR) != 0) attributes.add("error");
    if ((initBits & INIT_BIT_ERROR_CODE) != 0) attributes.add("errorCode");
    return "Cannot build ErrorRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "ErrorRequestHeader", generator = "Immutables")
  private static final class ErrorRequestHeaderImpl extends ErrorRequest {
    private final java.lang.String id;
    private final long timestamp;
    private final java.lang.String error;
    private final ErrorCode errorCode;
    private final transient MessageType type;

    private ErrorRequestHeaderImpl(ErrorRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.error = builder.error;
      this.errorCode = builder.errorCode;
      this.type = java.util.Objects.requireNonNull(super.type(), "type");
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
    public java.lang.String getError() {
      return error;
    }

    @Override
    public ErrorCode getErrorCode() {
      return errorCode;
    }

    @Override
    public MessageType type() {
      return type;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof ErrorRequestHeaderBuilder.ErrorRequestHeaderImpl
          && equalTo((ErrorRequestHeaderBuilder.ErrorRequestHeaderImpl) another);
    }

    private boolean equalTo(ErrorRequestHeaderBuilder.ErrorRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && error.equals(another.error)
          && errorCode.equals(another.errorCode)
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + error.hashCode();
      h += (h << 5) + errorCode.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public java.lang.String toString() {
      return "ErrorRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", error=" + error
          + ", errorCode=" + errorCode
          + ", type=" + type
          + "}";
    }
  }
}
