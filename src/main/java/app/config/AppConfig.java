/*
 * Holds the list of components to disable as a value object whose equality, hash and text all come
 * from that one list.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppConfig {
    public final List componentsToDisable;

    public AppConfig(List componentsToDisable) {
        this.componentsToDisable = componentsToDisable;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppConfig)) {
            return false;
        }
        AppConfig config = (AppConfig) other;
        // Intrinsics.areEqual defers to the list's own equals, so two configs holding equal lists
        // in the same order compare equal.
        if (!Intrinsics.areEqual(this.componentsToDisable, config.componentsToDisable)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "AppConfig(componentsToDisable=" + this.componentsToDisable + ")";
    }

    @Override
    public final int hashCode() {
        return this.componentsToDisable.hashCode();
    }
}
