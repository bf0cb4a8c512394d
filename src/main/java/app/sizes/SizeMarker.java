/*
 * Declares an empty interface with no methods, requested by type in DefinitionFunction.
 */
package app.sizes;

public interface SizeMarker {
}
