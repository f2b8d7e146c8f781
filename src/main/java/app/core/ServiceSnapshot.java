/*
 * An interface with no members that serves as the result type ServiceConfigProvider casts to.
 */
package app.core;

public interface ServiceSnapshot {}
