/*
 * Encodes Java strings as UTF-8, computes their encoded size without encoding, packs incomplete
 * trailing byte sequences and checks byte ranges through Utf8Validator. The encoder and the size
 * count apply the same per-char rule: one byte below 128, two below 2048, three for other chars
 * outside the surrogate range 55296 to 57343, and four for a surrogate pair. A lone surrogate
 * raises UnpairedSurrogateException.
 */
package app.core;

public abstract class Utf8Utils {
    public static final Utf8Validator processor;

    static {
        if (BuildFlags.arrayOperationsAvailable && BuildFlags.bufferOperationsAvailable) {
            int flagValue = Flags.value;
        }
        processor = new Utf8Validator();
    }

    /**
     * Writes str into bArr from offset i using at most i2 bytes, and returns the offset just past
     * the last byte written. A first loop copies the ASCII prefix byte for byte, then the general
     * loop picks the form for each char. Running out of room throws
     * ArrayIndexOutOfBoundsException, and bytes already written stay in bArr.
     */
    public static int encodeUtf8Into(String str, byte[] bArr, int i, int i2) {
        char cCharAt;
        int length = str.length();
        int i3 = i + i2;
        int i4 = 0;
        while (i4 < length && (i4 + i) < i3 && (cCharAt = str.charAt(i4)) < 128) {
            bArr[i + i4] = (byte) cCharAt;
            i4++;
        }
        if (i4 == length) {
            return i + length;
        }
        int i5 = i + i4;
        while (i4 < length) {
            char cCharAt2 = str.charAt(i4);
            if (cCharAt2 < 128 && i5 < i3) {
                bArr[i5] = (byte) cCharAt2;
                i5++;
            } else if (cCharAt2 < 2048 && i5 <= i3 - 2) {
                int i6 = i5 + 1;
                // 960, and 480 below, keep only their lead-byte bits after the byte cast. For
                // example, é (233) gives 3 | 0xC0 = 0xC3, then 233 & 63 = 41 | 0x80 = 0xA9.
                bArr[i5] = (byte) ((cCharAt2 >>> 6) | 960);
                i5 += 2;
                bArr[i6] = (byte) ((cCharAt2 & 63) | 128);
            } else if ((cCharAt2 < 55296 || 57343 < cCharAt2) && i5 <= i3 - 3) {
                bArr[i5] = (byte) ((cCharAt2 >>> 12) | 480);
                int i7 = i5 + 2;
                bArr[i5 + 1] = (byte) (((cCharAt2 >>> 6) & 63) | 128);
                i5 += 3;
                bArr[i7] = (byte) ((cCharAt2 & 63) | 128);
            } else if (i5 <= i3 - 4) {
                // A surrogate needs a following low surrogate. The pair becomes one code point
                // above 65535, written as four bytes, and both chars are consumed.
                int i8 = i4 + 1;
                if (i8 != str.length()) {
                    char cCharAt3 = str.charAt(i8);
                    if (Character.isSurrogatePair(cCharAt2, cCharAt3)) {
                        int codePoint = Character.toCodePoint(cCharAt2, cCharAt3);
                        bArr[i5] = (byte) ((codePoint >>> 18) | 240);
                        bArr[i5 + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                        int i9 = i5 + 3;
                        bArr[i5 + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                        i5 += 4;
                        bArr[i9] = (byte) ((codePoint & 63) | 128);
                        i4 = i8 + 1;
                        continue;
                    }
                    i4 = i8;
                }
                throw new UnpairedSurrogateException(i4 - 1, length);
            } else {
                // Even with too little room, an unpaired surrogate is reported as such rather than
                // as a space problem.
                if (55296 <= cCharAt2 && cCharAt2 <= 57343) {
                    int i10 = i4 + 1;
                    if (i10 == str.length() || !Character.isSurrogatePair(cCharAt2, str.charAt(i10))) {
                        throw new UnpairedSurrogateException(i4, length);
                    }
                }
                throw new ArrayIndexOutOfBoundsException("Failed writing " + cCharAt2 + " at index " + i5);
            }
            i4++;
        }
        return i5;
    }

    // Packs the bytes of an incomplete trailing sequence into one int; -1 if they cannot start a valid sequence.
    public static int partialCodePoint(byte[] bArr, int i, int i2) {
        // i is the index just past the lead byte at i - 1 and i2 is the end, so 0 to 2 bytes may
        // follow; more raises AssertionError. As signed bytes, -12 is 0xF4, the highest UTF-8 lead
        // byte, and -65 is 0xBF, the highest continuation byte.
        int i3 = i2 - i;
        int i4 = bArr[i - 1];
        if (i3 == 0) {
            if (i4 <= -12) {
                return i4;
            }
        } else {
            if (i3 != 1) {
                if (i3 != 2) {
                    throw new AssertionError();
                }
                byte b = bArr[i];
                byte b2 = bArr[i + 1];
                if (i4 <= -12 && b <= -65 && b2 <= -65) {
                    return i4 ^ (b << 8) ^ (b2 << 16);
                }
            } else {
                byte b3 = bArr[i];
                if (i4 <= -12 && b3 <= -65) {
                    return (b3 << 8) ^ i4;
                }
            }
        }
        return -1;
    }

    /**
     * Starts from the UTF-16 length, one byte per char, and adds extras. (127 - c) >>> 31 is 1
     * exactly when c exceeds 127, which covers the second byte of two-byte chars. From the first
     * char of 2048 or above, the rest goes to count. Example: "aé€" has length 3, é adds 1 and
     * count adds 2 for €, giving 6.
     */
    public static int utf8Length(String str) {
        int length = str.length();
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int i2 = length;
        while (i < length) {
            char cCharAt = str.charAt(i);
            if (cCharAt < 2048) {
                i2 += (127 - cCharAt) >>> 31;
                i++;
            } else {
                int length2 = str.length();
                i2 += count(str, i, length2);
                break;
            }
        }
        // A result below the UTF-16 length means the int overflowed.
        if (i2 < length) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (i2 + 4294967296L));
        }
        return i2;
    }

    public static boolean isValidUtf8(byte[] bArr, int i, int i2) {
        return Utf8Validator.isValidUtf8(bArr, i, i2);
    }

    /**
     * Adds 2 for each char of 2048 or more, which with its base byte makes three. A valid pair
     * also adds 2 and skips its low half, so its two base bytes plus 2 make four. codePointAt
     * below 65536 marks a surrogate without a valid partner.
     */
    private static int count(String str, int i, int i2) {
        int i3 = 0;
        while (i < i2) {
            char cCharAt = str.charAt(i);
            if (cCharAt < 2048) {
                i3 += (127 - cCharAt) >>> 31;
            } else {
                i3 += 2;
                if (55296 <= cCharAt && cCharAt <= 57343) {
                    if (Character.codePointAt(str, i) < 65536) {
                        throw new UnpairedSurrogateException(i, i2);
                    }
                    i++;
                }
            }
            i++;
        }
        return i3;
    }
}
