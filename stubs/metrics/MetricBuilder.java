package metrics;

import com.google.firebase.perf.v1.TraceMetric;

/** Stands in for Firebase Performance's trace metric builder. */
public class MetricBuilder {
    public Object build() {
        return new TraceMetric();
    }
}
