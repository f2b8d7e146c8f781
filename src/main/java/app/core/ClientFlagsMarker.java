/*
 * Empty marker interface; LazyFlagsProvider.get returns its supplied value cast to this type.
 */
package app.core;

public interface ClientFlagsMarker {
}
