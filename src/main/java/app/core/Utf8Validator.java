/*
 * Its singleton is the marker MemoizedSupplier stores once a value is computed, and get always
 * throws, so the marker is not meant to be called. isValidUtf8 checks a byte range against UTF-8
 * using Java's signed bytes.
 */
package app.core;

public final class Utf8Validator implements FlagsSupplier {
    public static final Utf8Validator INSTANCE = new Utf8Validator();

    /**
     * Returns whether the bytes from {@code index} up to {@code limit} form well-formed UTF-8.
     */
    public static boolean isValidUtf8(byte[] bArr, int index, int limit) {
        // Skips the leading ASCII run of non-negative bytes. An empty or all-ASCII range then
        // falls through to state 0 and is valid.
        while (index < limit && bArr[index] >= 0) {
            index++;
        }
        int state;
        check: {
            if (index < limit) {
                while (index < limit) {
                    int next = index + 1;
                    state = bArr[index];
                    if (state < 0) {
                        // A lead below -32 starts two bytes, below -16 three, and otherwise four.
                        // Continuation bytes must be at most -65 (0x80 to 0xBF), and leads below
                        // -62 are rejected.
                        if (state < -32) {
                            if (next >= limit) {
                                // A two-byte lead as the last byte leaves state at the negative
                                // lead value, so the result is false.
                                break check;
                            }
                            if (state >= -62) {
                                index += 2;
                                if (bArr[next] <= -65) {
                                    continue;
                                }
                            }
                        } else if (state < -16) {
                            if (next >= limit - 1) {
                                // A sequence cut off by limit is judged by
                                // Utf8Utils.partialCodePoint, and the range is valid only if that
                                // returns 0.
                                state = Utf8Utils.partialCodePoint(bArr, next, limit);
                                break check;
                            }
                            int third = index + 2;
                            byte second = bArr[next];
                            // After 0xE0 (-32) the second byte must be at least 0xA0 (-96), and
                            // after 0xED (-19) below it, which rejects overlong forms and
                            // surrogates.
                            if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                                index += 3;
                                if (bArr[third] <= -65) {
                                    continue;
                                }
                            }
                        } else {
                            if (next >= limit - 2) {
                                state = Utf8Utils.partialCodePoint(bArr, next, limit);
                                break check;
                            }
                            int third = index + 2;
                            int second = bArr[next];
                            if (second <= -65) {
                                second += 112;
                                // The adjusted second byte plus the lead shifted left 28 gives 0
                                // after >> 30 only in three cases: 0xF0 with a second byte of 0x90
                                // or more, 0xF1 to 0xF3, or 0xF4 with a second byte below 0x90.
                                if (second + (state << 28) >> 30 == 0) {
                                    int fourth = index + 3;
                                    if (bArr[third] <= -65) {
                                        index += 4;
                                        if (bArr[fourth] <= -65) {
                                            continue;
                                        }
                                    }
                                }
                            }
                        }
                        state = -1;
                        break check;
                    }
                    index = next;
                }
            }
            state = 0;
        }
        return state == 0;
    }

    @Override
    public Object get() {
        throw new IllegalStateException();
    }
}
