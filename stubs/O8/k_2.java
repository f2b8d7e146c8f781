package O8;

import kotlin.Lazy;

/** Thin adapter: Kotlin's Lazy under its minified name. */
public interface k_2<T> extends Lazy<T> {
}
