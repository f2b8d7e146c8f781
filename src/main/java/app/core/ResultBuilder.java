/*
 * Builder for CountMessage, adding nothing beyond MessageBuilder's shared behavior.
 */
package app.core;

public final class ResultBuilder extends MessageBuilder {
    public ResultBuilder(LiteMessage countMessage) {
        super(countMessage);
    }
}
