/*
 * Immutable command-request header: callers set only the id and timestamp through the builder, and
 * the message type is always derived as a command request.
 */
package com.ui.command;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Value;

/**
 * Common building block for command requests.
 */
@Value.Immutable
@Value.Style(
    visibility = Value.Style.ImplementationVisibility.PRIVATE
)
public abstract class CommandRequestHeader implements MessageHeader {
  /**
   * Because this is derived, builders never set it; the implementation reads it once at
   * construction and stores it.
   */
  @Override
  @Value.Derived
  public MessageType type() {
    return MessageType.COMMAND_REQUEST;
  }

  public interface Builder extends MessageHeader.MessageHeaderBuilder {}
}
