package androidx.fragment.app;

/**
 * Stands in for AndroidX Fragment's internal special-effects operation, under a short name, that only
 * the library's own cases of TaskRunnable and MultiRoleHolder name; no screen creates one.
 */
public class A_2 {
}
