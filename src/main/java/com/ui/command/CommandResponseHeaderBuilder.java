package com.ui.command;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Builds instances of type {@link CommandResponseHeader CommandResponseHeader}.
 * Initialize attributes and then invoke the {@link #build()} method to create an
 * immutable instance.
 * <p><em>{@code CommandResponseHeaderBuilder} is not thread-safe and generally should not be stored in a field or collection,
 * but instead used immediately to create instances.</em>
 * <p>Builder of CommandResponse which extends header and adds to it exit code.
 */
@Generated(from = "CommandResponseHeader", generator = "Immutables")
public final class CommandResponseHeaderBuilder
    implements CommandResponseHeader.Builder {
  private static final long FLAG_ID = 0x1L;
  private static final long FLAG_TIMESTAMP = 0x2L;
  private static final long FLAG_EXIT_CODE = 0x4L;
  private long missingAttributes = 0x7L;

  private String id;
  private long timestamp;
  private long exitCode;

  /**
   * Creates a builder for {@code CommandResponseHeader} instances.
   */
  public CommandResponseHeaderBuilder() {
  }

  /**
   * Fill a builder with attribute values from the provided {@code MessageHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandResponseHeaderBuilder fromHeader(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  /**
   * Fill a builder with attribute values from the provided {@code CommandResponseHeader} instance.
   * Regular attribute values will be replaced with those from the given instance.
   * @param instance The instance from which to copy values
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandResponseHeaderBuilder fromResponse(CommandResponseHeader instance) {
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
    if (object instanceof CommandResponseHeader) {
      CommandResponseHeader instance = (CommandResponseHeader) object;
      setExitCode(instance.exitCode());
    }
  }

  /**
   * Initializes the value for the {@link MessageHeader#id() id} attribute.
   * @param id The value for id 
   * @return {@code this} builder for use in a chained invocation
   */
  @Override
  public final CommandResponseHeaderBuilder setId(String id) {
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
  public final CommandResponseHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    missingAttributes &= ~FLAG_TIMESTAMP;
    return this;
  }

  /**
   * Initializes the value for the {@link CommandResponseHeader#exitCode() exitCode} attribute.
   * @param exitCode command exit code 
   * @return {@code this} builder for use in a chained invocation
   */
  public final CommandResponseHeaderBuilder setExitCode(long exitCode) {
    this.exitCode = exitCode;
    missingAttributes &= ~FLAG_EXIT_CODE;
    return this;
  }

  /**
   * Builds a new {@link CommandResponseHeader CommandResponseHeader}.
   * @throws java.lang.IllegalStateException if any required attributes are missing
   */
  @Override
  public CommandResponseHeader build() {
    if (missingAttributes != 0) {
      throw new IllegalStateException(buildErrorMessage());
    }
    return new CommandResponseHeaderImpl(this);
  }

  private String buildErrorMessage() {
    List<String> attributes = new ArrayList<>();
    if ((missingAttributes & FLAG_ID) != 0) attributes.add("id");
    if ((missingAttributes & FLAG_TIMESTAMP) != 0) attributes.add("timestamp");
    if ((missingAttributes & FLAG_EXIT_CODE) != 0) attributes.add("exitCode");
    return "Cannot build CommandResponseHeader, some of required attributes are not set " + attributes;
  }

  /**
   * {@code CommandResponseHeader} immutable implementation class.
   * @see CommandResponseHeaderBuilder
   */
  @Generated(from = "CommandResponseHeader", generator = "Immutables")
  private static final class CommandResponseHeaderImpl extends CommandResponseHeader {
    private final String id;
    private final long timestamp;
    private final long exitCode;
    private final transient MessageType type;

    private CommandResponseHeaderImpl(CommandResponseHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.exitCode = builder.exitCode;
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
     * @return The value of the {@code exitCode} attribute
     */
    @Override
    public long exitCode() {
      return exitCode;
    }

    /**
     * @return The value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      return type;
    }

    /**
     * This instance is equal to all instances of {@code CommandResponseHeaderImpl} that have equal attribute values.
     * @return {@code true} if {@code this} is equal to {@code another} instance
     */
    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof CommandResponseHeaderImpl
          && equalTo((CommandResponseHeaderImpl) another);
    }

    private boolean equalTo(CommandResponseHeaderImpl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && exitCode == another.exitCode
          && type.equals(another.type);
    }

    /**
     * Computes a hash code from attributes: {@code id}, {@code timestamp}, {@code exitCode}, {@code type}.
     * @return hashCode value
     */
    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + Long.hashCode(exitCode);
      h += (h << 5) + type.hashCode();
      return h;
    }

    /**
     * Prints the immutable value {@code CommandResponseHeader} with attribute values.
     * @return A string representation of the value
     */
    @Override
    public String toString() {
      return "CommandResponseHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", exitCode=" + exitCode
          + ", type=" + type
          + "}";
    }
  }
}
