/*
 * Empty marker interface; ConfigFlagsProvider.get casts its supplied value to this type.
 */
package app.core;

public interface ResultMarker {
}
