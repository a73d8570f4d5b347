package com.ui.header;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "RequestHeader", generator = "Immutables")
@SuppressWarnings({"all"})
public final class RequestHeaderBuilder implements RequestHeader.Builder {
  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long ACTION_BIT = 0x4L;

  private long initBits = 0x7L;

  private String id;
  private long timestamp;
  private String action;

  public RequestHeaderBuilder() {
  }

  public final RequestHeaderBuilder from(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  public final RequestHeaderBuilder from(RequestHeader instance) {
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
    if (object instanceof RequestHeader) {
      RequestHeader instance = (RequestHeader) object;
      setAction(instance.getAction());
    }
  }

  @Override
  public final RequestHeaderBuilder setId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  @Override
  public final RequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  public final RequestHeaderBuilder setAction(String action) {
    this.action = Objects.requireNonNull(action, "action");
    initBits &= ~ACTION_BIT;
    return this;
  }

  @Override
  public RequestHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new Impl(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & ACTION_BIT) != 0) attributes.add("action");
    return "Cannot build RequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "RequestHeader", generator = "Immutables")
  private static final class Impl extends RequestHeader {
    private final String id;
    private final long timestamp;
    private final String action;
    private final transient MessageType type;

    private Impl(RequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.action = builder.action;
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
    public String getAction() {
      return action;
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
      return another instanceof RequestHeaderBuilder.Impl
          && equalTo((RequestHeaderBuilder.Impl) another);
    }

    private boolean equalTo(RequestHeaderBuilder.Impl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && action.equals(another.action)
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + action.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "RequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", action=" + action
          + ", type=" + type
          + "}";
    }
  }
}
