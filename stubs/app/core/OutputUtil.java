package app.core;

import java.util.logging.Logger;

/** Stands in for protobuf-lite's CodedOutputStream size helpers. */
public final class OutputUtil {
    public static final Logger logger = Logger.getLogger(OutputUtil.class.getName());

    private OutputUtil() {
    }

    /** Bytes that a varint takes for the value; negative values take ten. */
    public static int varintSize(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
