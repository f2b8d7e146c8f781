/*
 * Empty marker type; ProviderHolder casts its supplier's result to it.
 */
package app.core;

public interface ServiceMarker2 {
}
