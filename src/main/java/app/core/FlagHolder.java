/*
 * Marker interface with no methods, implemented by CollectionFlags2.
 */
package app.core;

public interface FlagHolder {
}
