package com.ui.envelope;

import com.ui.message.envelope.MessageHeader;

import java.util.Objects;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link Envelope}.
 * <p>
 * Use the static factory method to create immutable instances:
 * {@code ImmutableEnvelope.of()}.
 */
@Generated(from = "Envelope", generator = "Immutables")
public final class ImmutableEnvelope<T> extends Envelope<T> {
  private final MessageHeader header;
  private final T body;
  private final BodyFormat bodyFormat;
  private final CompressionMode compression;

  private ImmutableEnvelope(MessageHeader header, T body, BodyFormat bodyFormat) {
    this.header = Objects.requireNonNull(header, "header");
    this.body = Objects.requireNonNull(body, "body");
    this.bodyFormat = Objects.requireNonNull(bodyFormat, "bodyFormat");
    this.compression = Objects.requireNonNull(super.compression(), "compression");
  }

  private ImmutableEnvelope(ImmutableEnvelope<T> original, CompressionMode compression) {
    this.header = original.header;
    this.body = original.body;
    this.bodyFormat = original.bodyFormat;
    this.compression = compression;
  }

  /**
   * @return The value of the {@code header} attribute
   */
  @Override
  public MessageHeader header() {
    return header;
  }

  /**
   * @return The value of the {@code body} attribute
   */
  @Override
  public T body() {
    return body;
  }

  /**
   * @return The value of the {@code bodyFormat} attribute
   */
  @Override
  public BodyFormat bodyFormat() {
    return bodyFormat;
  }

  /**
   * @return The value of the {@code compression} attribute
   */
  @Override
  public CompressionMode compression() {
    return compression;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link Envelope#compression() compression} attribute.
   * A reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for compression
   * @return A modified copy of the {@code this} object
   */
  public final ImmutableEnvelope<T> withCompression(CompressionMode value) {
    if (this.compression == value) return this;
    CompressionMode newValue = Objects.requireNonNull(value, "compression");
    return new ImmutableEnvelope<>(this, newValue);
  }

  /**
   * Construct a new immutable {@code Envelope} instance.
   * @param header The value for the {@code header} attribute
   * @param body The value for the {@code body} attribute
   * @param bodyFormat The value for the {@code bodyFormat} attribute
   * @return An immutable Envelope instance
   */
  public static <T> ImmutableEnvelope<T> of(MessageHeader header, T body, BodyFormat bodyFormat) {
    return new ImmutableEnvelope<>(header, body, bodyFormat);
  }
}
