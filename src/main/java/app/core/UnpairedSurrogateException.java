/*
 * Signals a surrogate char without its partner during UTF-8 work, with a message formatted from
 * the char's index and the string length.
 */
package app.core;

import text.FrameLengthCalculator;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int i, int i2) {
        super(FrameLengthCalculator.format(i, i2, "Unpaired surrogate at index ", ""));
    }
}
