/*
 * Marker type with no methods; SessionFlags implements it and ConfigSupplier casts to it.
 */
package app.core;

public interface ConfigMessage {
}
