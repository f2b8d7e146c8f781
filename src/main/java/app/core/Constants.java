/*
 * Final class with no members, so it carries no constants or behavior.
 */
package app.core;

public final class Constants {
}
