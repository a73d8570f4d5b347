package com.ui.event;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Generated;

@Generated(from = "EventRequestHeader", generator = "Immutables")
@SuppressWarnings({"all"})
public final class EventRequestHeaderBuilder
    implements EventRequest.Builder {

  private static final long INIT_BIT_ID = 1L;
  private static final long INIT_BIT_TIMESTAMP = 2L;
  private static final long INIT_BIT_NAME = 4L;
  private long initBits = 0x7L;

  private java.lang.String id;
  private long timestamp;
  private java.lang.String name;

  public EventRequestHeaderBuilder() {
  }

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.event.EventRequest} instance.
   * @param instance The instance from which to copy values
   * @return A reference to this Builder
   */
  public final EventRequestHeaderBuilder from(EventRequest instance) {
    java.util.Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code com.ui.message.envelope.MessageHeader} instance.
   * @param instance The instance from which to copy values
   * @return A reference to this Builder
   */
  public final EventRequestHeaderBuilder from(MessageHeader instance) {
    java.util.Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  private void copyFrom(Object object) {
    if (object instanceof EventRequest) {
      EventRequest instance = (EventRequest) object;
      setName(instance.name());
    }
    if (object instanceof MessageHeader) {
      MessageHeader instance = (MessageHeader) object;
      setId(instance.id());
      setTimestamp(instance.timestamp());
    }
  }

  /**
   * Initializes the value for the {@link MessageHeader#id() id} attribute.
   * @param id The value for id 
   * @return A reference to this Builder
   */
  @Override
  public final EventRequestHeaderBuilder setId(java.lang.String id) {
    this.id = java.util.Objects.requireNonNull(id, "id");
    initBits &= ~INIT_BIT_ID;
    return this;
  }

  /**
   * Initializes the value for the {@link MessageHeader#timestamp() timestamp} attribute.
   * @param timestamp The value for timestamp 
   * @return A reference to this Builder
   */
  @Override
  public final EventRequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~INIT_BIT_TIMESTAMP;
    return this;
  }

  /**
   * Initializes the value for the {@link EventRequest#name() name} attribute.
   * @param name The value for name 
   * @return A reference to this Builder
   */
  public final EventRequestHeaderBuilder setName(java.lang.String name) {
    this.name = java.util.Objects.requireNonNull(name, "name");
    initBits &= ~INIT_BIT_NAME;
    return this;
  }

  /**
   * Builds a new {@link EventRequest EventRequest}.
   * @return An immutable instance of EventRequest
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public EventRequest build() {
    if (initBits != 0) {
      throw new java.lang.IllegalStateException(formatRequiredAttributesMessage());
    }
    return new EventRequestHeaderImpl(this);
  }

  private java.lang.String formatRequiredAttributesMessage() {
    java.util.List<java.lang.String> attributes = new java.util.ArrayList<>();
    if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
    if ((initBits & INIT_BIT_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
    return "Cannot build EventRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "EventRequestHeader", generator = "Immutables")
  private static final class EventRequestHeaderImpl extends EventRequest {
    private final java.lang.String id;
    private final long timestamp;
    private final java.lang.String name;
    private final transient MessageType type;

    private EventRequestHeaderImpl(EventRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.name = builder.name;
      this.type = java.util.Objects.requireNonNull(super.type(), "type");
    }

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
     * @return The value of the {@code name} attribute
     */
    @Override
    public java.lang.String name() {
      return name;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      return type;
    }

    /**
     * This instance is equal to all instances of {@code EventRequestHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof EventRequestHeaderImpl
          && equalTo((EventRequestHeaderImpl) another);
    }

    private boolean equalTo(EventRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && name.equals(another.name)
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code name}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + name.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code EventRequestHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public java.lang.String toString() {
      return "EventRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", name=" + name
          + ", type=" + type
          + "}";
    }
  }
}
