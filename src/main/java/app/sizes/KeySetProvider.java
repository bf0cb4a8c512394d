/*
 * Declares a single operation that maps a raw HashMap to a raw Set.
 */
package app.sizes;

import java.util.HashMap;
import java.util.Set;

public interface KeySetProvider {
    Set toKeySet(HashMap map);
}
