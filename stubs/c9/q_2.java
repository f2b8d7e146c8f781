package c9;

/**
 * Stands in for Kotlin's captured int holder (kotlin.jvm.internal.Ref.IntRef, a final class) under
 * a short name: one mutable int, a. The constructor's argument is a constructor tag and is not
 * kept.
 */
public final class q_2 implements java.io.Serializable {
    public int a;

    public q_2(int unused) {
    }
}
