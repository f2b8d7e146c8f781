/*
 * A concrete MessageBuilder that adds no behaviour of its own and hands its default instance
 * straight to the parent constructor.
 */
package app.core;

public final class MessageBuilder2 extends MessageBuilder {

  public MessageBuilder2(GeneratedMessageBase defaultInstance) {
    super(defaultInstance);
  }
}
