/*
 * Wraps a single raw list in one public final field.
 */
package app.config;

import java.util.List;

public final class ComponentList {
    public final List items;

    public ComponentList(List items) {
        this.items = items;
    }
}
