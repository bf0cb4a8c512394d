/*
 * Declares an empty final class with no fields or methods.
 */
package app.mail.parts;

public final class Marker {
}
