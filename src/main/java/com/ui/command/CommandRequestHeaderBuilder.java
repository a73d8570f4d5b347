package com.ui.command;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link CommandRequestHeader CommandRequestHeader}.
 * Initialize attributes and then invoke the {@link #build()} method to create an
 * immutable instance.
 * <p><em>{@code CommandRequestHeaderBuilder} is not thread-safe and generally should not be stored in a field or collection,
 * but instead used immediately to create instances.</em>
 */
@Generated(from = "CommandRequestHeader", generator = "Immutables")
public final class CommandRequestHeaderBuilder
    implements CommandRequestHeader.Builder {
  private static final long FLAG_ID = 0x1L;
  private static final long FLAG_TIMESTAMP = 0x2L;
  private long missingAttributes = 0x3L;

  private String id;
  private long timestamp;

  /**
   * Creates a builder for {@code CommandRequestHeader} instances.
   */
  public CommandRequestHeaderBuilder() {
  }

  /**
   * Fill a builder with attribute values from the provided {@code MessageHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandRequestHeaderBuilder fromHeader(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code CommandRequestHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandRequestHeaderBuilder fromRequest(CommandRequestHeader instance) {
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
  }

  /**
   * Initializes the value for the {@link MessageHeader#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final CommandRequestHeaderBuilder setId(String id) {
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
  public final CommandRequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    missingAttributes &= ~FLAG_TIMESTAMP;
    return this;
  }

  /**
   * Builds a new {@link CommandRequestHeader CommandRequestHeader}.
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public CommandRequestHeader build() {
    if (missingAttributes != 0) {
      throw new IllegalStateException(buildErrorMessage());
    }
    return new CommandRequestHeaderImpl(this);
  }

  private String buildErrorMessage() {
    List<String> attributes = new ArrayList<>();
    if ((missingAttributes & FLAG_ID) != 0) attributes.add("id");
    if ((missingAttributes & FLAG_TIMESTAMP) != 0) attributes.add("timestamp");
    return "Cannot build CommandRequestHeader, some of required attributes are not set " + attributes;
  }

  /**
   * {@code CommandRequestHeader} immutable implementation class.
   * @see CommandRequestHeaderBuilder
   */
  @Generated(from = "CommandRequestHeader", generator = "Immutables")
  private static final class CommandRequestHeaderImpl extends CommandRequestHeader {
    private final String id;
    private final long timestamp;
    private final transient MessageType type;

    private CommandRequestHeaderImpl(CommandRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.type = Objects.requireNonNull(super.type(), "type");
    }

    /**
     * @return The value of the {@code id} attribute
     */
    @Override
    public String id() {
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
     * @return The value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      return type;
    }

    /**
     * This instance is equal to all instances of {@code CommandRequestHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof CommandRequestHeaderImpl
          && equalTo((CommandRequestHeaderImpl) another);
    }

    private boolean equalTo(CommandRequestHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + type.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code CommandRequestHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "CommandRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", type=" + type
          + "}";
    }
  }
}
