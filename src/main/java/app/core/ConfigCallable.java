/*
 * Callable that builds a ConfigResult from one of two fields of a ConfigHolder, chosen by the kind
 * fixed at construction.
 */
package app.core;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final int kind;
    public final ConfigHolder owner;

    public ConfigCallable(ConfigHolder configHolder, int kind) {
        this.kind = kind;
        this.owner = configHolder;
    }

    @Override
    public final Object call() {
        // Kind 0 wraps owner.primary together with a byte 0; any other kind, negative ones
        // included, wraps owner.secondary.
        switch (this.kind) {
            case 0:
                return new ConfigResult(this.owner.primary, (byte) 0);
            default:
                return new ConfigResult(this.owner.secondary);
        }
    }
}
