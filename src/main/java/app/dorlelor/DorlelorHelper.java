/*
 * Declares an empty final class with no fields or methods.
 */
package app.dorlelor;

public final class DorlelorHelper {
}
