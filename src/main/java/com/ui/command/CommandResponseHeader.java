package com.ui.command;

import com.ui.message.envelope.MessageHeader;
import com.ui.message.envelope.MessageType;

import org.immutables.value.Value;

/**
 * Common building block for command responses. It extends common header and adds to it exit code.
 */
@Value.Immutable
@Value.Style(
    visibility = Value.Style.ImplementationVisibility.PRIVATE
)
public abstract class CommandResponseHeader implements MessageHeader {
  /**
   * Command result code
   */
  public abstract long exitCode();

  /**
   * Derived, so builders cannot set it. The implementation caches it once at construction, and a
   * null result makes build() fail.
   */
  @Override
  @Value.Derived
  public MessageType type() {
    return MessageType.COMMAND_RESPONSE;
  }

  public interface Builder extends MessageHeader.MessageHeaderBuilder {}
}
