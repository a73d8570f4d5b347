package com.ui.log;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.immutables.value.Generated;

@Generated(from = "LogRequestHeader", generator = "Immutables")
public final class LogRequestHeaderBuilder
    implements LogRequestHeader.Builder {
  private static final long ID_BIT = 0x1L;
  private static final long TIMESTAMP_BIT = 0x2L;
  private static final long LEVEL_BIT = 0x4L;

  private long initBits = 0x7L;

  private String id;
  private long timestamp;
  private LogLevel level;
  private String meta;

  public LogRequestHeaderBuilder() {}

  public final LogRequestHeaderBuilder from(MessageHeader instance) {
    Objects.requireNonNull(instance, "instance");
    copyFrom(instance);
    return this;
  }

  public final LogRequestHeaderBuilder from(LogRequestHeader instance) {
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
    if (object instanceof LogRequestHeader) {
      LogRequestHeader instance = (LogRequestHeader) object;
      setLevel(instance.level());
      setMeta(instance.meta());
    }
  }

  @Override
  public final LogRequestHeaderBuilder setId(String id) {
    this.id = Objects.requireNonNull(id, "id");
    initBits &= ~ID_BIT;
    return this;
  }

  @Override
  public final LogRequestHeaderBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    initBits &= ~TIMESTAMP_BIT;
    return this;
  }

  public final LogRequestHeaderBuilder setLevel(LogLevel level) {
    this.level = Objects.requireNonNull(level, "level");
    initBits &= ~LEVEL_BIT;
    return this;
  }

  public final LogRequestHeaderBuilder setMeta(String meta) {
    this.meta = Objects.requireNonNull(meta, "meta");
    return this;
  }

  @Override
  public LogRequestHeader build() {
    if (initBits != 0) {
      throw new IllegalStateException(formatRequiredAttributesMessage());
    }
    return new Impl(this);
  }

  private String formatRequiredAttributesMessage() {
    List<String> attributes = new ArrayList<>();
    if ((initBits & ID_BIT) != 0) attributes.add("id");
    if ((initBits & TIMESTAMP_BIT) != 0) attributes.add("timestamp");
    if ((initBits & LEVEL_BIT) != 0) attributes.add("level");
    return "Cannot build LogRequestHeader, some of required attributes are not set " + attributes;
  }

  @Generated(from = "LogRequestHeader", generator = "Immutables")
  private static final class Impl extends LogRequestHeader {
    private final String id;
    private final long timestamp;
    private final LogLevel level;
    private final String meta;
    private final transient MessageType type;

    private Impl(LogRequestHeaderBuilder builder) {
      this.id = builder.id;
      this.timestamp = builder.timestamp;
      this.level = builder.level;
      if (builder.meta != null) {
        initShim.setMeta(builder.meta);
      }
      this.meta = initShim.getMeta();
      this.type = initShim.getType();
      this.initShim = null;
    }

    private transient volatile Initializer initShim = new Initializer();

    @Generated(from = "LogRequestHeader", generator = "Immutables")
    private final class Initializer {
      private byte metaState;
      private String meta;

      String getMeta() {
          if (metaState == STATE_IN_PROGRESS) throw new IllegalStateException(formatInitCycleMessage());
          if (metaState == STATE_UNINITIALIZED) {
            metaState = STATE_IN_PROGRESS;
            this.meta = Objects.requireNonNull(Impl.super.meta(), "meta");
            metaState = STATE_INITIALIZED;
          }
          return this.meta;
        }

      void setMeta(String meta) {
        this.meta = meta;
        metaState = STATE_INITIALIZED;
      }

      private byte typeState;
      private MessageType type;

      MessageType getType() {
          if (typeState == STATE_IN_PROGRESS) throw new IllegalStateException(formatInitCycleMessage());
          if (typeState == STATE_UNINITIALIZED) {
            typeState = STATE_IN_PROGRESS;
            this.type = Objects.requireNonNull(Impl.super.type(), "type");
            typeState = STATE_INITIALIZED;
          }
          return this.type;
        }

      private static final byte STATE_IN_PROGRESS = -1;
      private static final byte STATE_UNINITIALIZED = 0;
      private static final byte STATE_INITIALIZED = 1;

      private String formatInitCycleMessage() {
        List<String> attributes = new ArrayList<>();
        if (metaState == STATE_IN_PROGRESS) attributes.add("meta");
        if (typeState == STATE_IN_PROGRESS) attributes.add("type");
        return "Cannot build LogRequestHeader, attribute initializers form cycle " + attributes;
      }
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
    public LogLevel level() {
      return level;
    }

    /**
     * @return The value of the {@code meta} attribute
     */
    @Override
    public String meta() {
      Initializer shim = this.initShim;
      return shim != null
          ? shim.getMeta()
          : this.meta;
    }

    /**
     * @return The computed-at-construction value of the {@code type} attribute
     */
    @Override
    public MessageType type() {
      Initializer shim = this.initShim;
      return shim != null
          ? shim.getType()
          : this.type;
    }

    @Override
    public boolean equals(Object another) {
      if (this == another) return true;
      return another instanceof LogRequestHeaderBuilder.Impl
          && equalTo((LogRequestHeaderBuilder.Impl) another);
    }

    private boolean equalTo(LogRequestHeaderBuilder.Impl another) {
      return id.equals(another.id)
          && timestamp == another.timestamp
          && level.equals(another.level)
          && meta.equals(another.meta)
          && type.equals(another.type);
    }

    @Override
    public int hashCode() {
      int h = 5381;
      h += (h << 5) + id.hashCode();
      h += (h << 5) + Long.hashCode(timestamp);
      h += (h << 5) + level.hashCode();
      h += (h << 5) + meta.hashCode();
      h += (h << 5) + type.hashCode();
      return h;
    }

    @Override
    public String toString() {
      return "LogRequestHeader{"
          + "id=" + id
          + ", timestamp=" + timestamp
          + ", level=" + level
          + ", meta=" + meta
          + ", type=" + type
          + "}";
    }
  }
}
