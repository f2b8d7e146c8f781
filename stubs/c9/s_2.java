package c9;

/**
 * Stands in for Kotlin's captured object holder (kotlin.jvm.internal.Ref.ObjectRef, a final class)
 * under a short name: one mutable reference, a. The constructor's argument is a
 * constructor tag and is not kept.
 */
public final class s_2 implements java.io.Serializable {
    public Object a;

    public s_2(int unused) {
    }
}
