/*
 * Declares the header and body parts; the order values set the argument order of
 * ImmutableMessage.of.
 */
package com.ui.envelope;

import org.immutables.value.Value;

/**
 * Default implementation is {@link ImmutableMessage}.
 */
@Value.Immutable
abstract public class MessageValue {

    @Value.Parameter(order = 1)
    abstract public MessagePart header();

    @Value.Parameter(order = 2)
    abstract public MessagePart body();
}
