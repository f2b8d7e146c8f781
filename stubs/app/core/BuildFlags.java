package app.core;

import java.lang.reflect.Field;

/** Stands in for protobuf-lite's UnsafeUtil: field access by offset, and which operations it has. */
public final class BuildFlags {
    private static final sun.misc.Unsafe UNSAFE = loadUnsafe();
    /**
     * Set from Unsafe's presence alone; protobuf also probes for the Unsafe methods it needs.
     */
    public static final boolean arrayOperationsAvailable = UNSAFE != null;
    public static final boolean bufferOperationsAvailable = UNSAFE != null;

    private BuildFlags() {
    }

    private static sun.misc.Unsafe loadUnsafe() {
        try {
            Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (sun.misc.Unsafe) field.get(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public static Object getObject(long offset, Object target) {
        return UNSAFE.getObject(target, offset);
    }

    public static void putObject(Object target, long offset, Object value) {
        UNSAFE.putObject(target, offset, value);
    }
}
