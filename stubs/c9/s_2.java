package c9;

/**
 * Stands in for Kotlin's captured object holder (kotlin.jvm.internal.Ref.ObjectRef, a final class)
 * under its minified name: one mutable reference, a. The constructor's argument is the
 * minifier's merge marker and is not kept.
 */
public final class s_2 implements java.io.Serializable {
    public Object a;

    public s_2(int unused) {
    }
}
