/*
 * A marker type with no members, implemented by ParameterSet.
 */
package app.effects;

public interface ParameterSource {
}
