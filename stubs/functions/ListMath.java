package functions;

import java.util.List;

/** Stands in for Kotlin's average() over a list of numbers (0 for an empty list, as Kotlin gives NaN only for doubles). */
public final class ListMath {
    private ListMath() {
    }

    public static double average(List numbers) {
        // An empty list gives 0 here; Kotlin's average() gives NaN.
        if (numbers.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (Object number : numbers) {
            sum += ((Number) number).doubleValue();
        }
        return sum / numbers.size();
    }
}
