package c9;

/**
 * Stands in for Kotlin's captured int holder (kotlin.jvm.internal.Ref.IntRef, a final class) under
 * its minified name: one mutable int, a. The constructor's argument is the minifier's merge
 * marker and is not kept.
 */
public final class q_2 implements java.io.Serializable {
    public int a;

    public q_2(int unused) {
    }
}
