package A5;

import O8.k_2;

/** OneSignal's lazily made SDK instance under a minified name (a holds it). */
public final class d_2 {
    public static final k_2<a_2> a = new k_2<a_2>() {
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
