/*
 * Holds two public, mutable lists, keys and values, as a ParameterSource.
 */
package app.effects;

import java.util.List;

public final class ParameterSet implements ParameterSource {
    public List keys;
    public List values;
}
