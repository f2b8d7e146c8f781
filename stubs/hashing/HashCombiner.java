package hashing;

/**
 * Stands in for the compiler's outlined step of a data class's hashCode: adds a field's hash
 * (0 for null) to the running result and multiplies by the prime.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineHash(int result, Object field, int prime) {
        return (result + (field == null ? 0 : field.hashCode())) * prime;
    }
}
