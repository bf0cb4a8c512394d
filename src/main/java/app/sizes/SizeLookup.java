/*
 * Validates size strings against a fixed map from integer keys to size labels and exposes that
 * map. The int constructor picks the table and the default passed to ChoiceOption: a 1-5 scale in
 * mode 2, point sizes otherwise. parseSize and getSizes both read the shared sizes map, and every
 * mode branch behaves the same way.
 */
package app.sizes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SizeLookup extends ChoiceOption {
    public final int mode;
    /**
     * Holds one of the two tables built by the int constructor, wrapped so it cannot be modified
     * through this reference; the Object constructor leaves it unset.
     */
    public Map sizes;

    public SizeLookup(Object o) {
        super(o);
        mode = 0;
    }

    @Override
    public final Object parseSize(String sizeString) throws ValidationException {
        // All three branches run identical logic, so the result depends only on the keys in sizes.
        switch (mode) {
            case 0: {
                try {
                    // For example, with the point-size table "14" parses to 14, which is a key, so
                    // 14 is returned; "15" parses but is not a key, and "abc" fails to parse, so
                    // both reach the throw.
                    Integer key = Integer.parseInt(sizeString);
                    if (sizes.containsKey(key)) {
                        return key;
                    }
                } catch (NumberFormatException ignored) {}
                throw new ValidationException();
            }
            case 1: {
                try {
                    Integer key = Integer.parseInt(sizeString);
                    if (sizes.containsKey(key)) {
                        return key;
                    }
                } catch (NumberFormatException ignored) {}
                throw new ValidationException();
            }
            default: {
                try {
                    Integer key = Integer.parseInt(sizeString);
                    if (sizes.containsKey(key)) {
                        return key;
                    }
                } catch (NumberFormatException ignored) {}
                throw new ValidationException();
            }
        }
    }

    @Override
    public final Map getSizes() {
        // Returns the same map in every mode.
        switch (mode) {
            case 0: {
                return sizes;
            }
            case 1: {
                return sizes;
            }
            default: {
                return sizes;
            }
        }
    }

    // Mode 2 uses a 1-5 scale with default 3; any other mode uses point sizes with default -1.
    public SizeLookup(int i) {
        super(i == 2 ? 3 : -1);
        mode = i;
        switch (i) {
            case 2:
                HashMap scaleMap = new HashMap();
                scaleMap.put(1, "smallest");
                scaleMap.put(2, "smaller");
                Integer normalKey = 3;
                scaleMap.put(normalKey, "normal");
                scaleMap.put(4, "larger");
                scaleMap.put(5, "largest");
                // The unmodifiable wrapper makes callers of getSizes unable to add or remove
                // entries from the table.
                sizes = Collections.unmodifiableMap(scaleMap);
                break;
            default:
                HashMap sizeMap = new HashMap();
                sizeMap.put(10, "tiniest");
                sizeMap.put(12, "tiny");
                sizeMap.put(14, "smaller");
                sizeMap.put(16, "small");
                sizeMap.put(18, "medium");
                sizeMap.put(20, "large");
                sizeMap.put(22, "larger");
                sizes = Collections.unmodifiableMap(sizeMap);
        }
    }
}
