package A5;

import kotlin.Lazy;

/** OneSignal's lazily made SDK instance under a short name (a holds it). */
public final class d_2 {
    public static final Lazy<a_2> a = new Lazy<a_2>() {
        private a_2 value;

        @Override
        public synchronized a_2 getValue() {
            if (value == null) {
                value = new a_2();
            }
            return value;
        }

        @Override
        public synchronized boolean isInitialized() {
            return value != null;
        }
    };

    private d_2() {
    }
}
