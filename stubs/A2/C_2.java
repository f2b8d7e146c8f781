package A2;

/**
 * Stand-in for FirebaseRemoteConfigSettings (and its Builder) under a short name: a is the
 * fetch timeout and b the minimum fetch interval, in seconds.
 */
public final class C_2 {
    public long a = 60L;
    public long b = 43200L;

    public C_2() {
    }

    /** The builder's constructor (the int is a constructor tag). */
    public C_2(int unused) {
    }
}
