package uisupport;

import java.util.HashSet;
import java.util.Set;

/**
 * Stands for androidx.navigation.ui.AppBarConfiguration (navigation-ui, not served): the
 * destinations at the top of the app bar's hierarchy, which show no Up button.
 */
public final class AppBarConfig {
    public final Set<Integer> topLevelDestinations;

    /**
     * This stub keeps only the top-level set; the real AppBarConfiguration also holds an optional
     * drawer and a fallback Up listener.
     */
    public AppBarConfig(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = new HashSet<>(topLevelDestinations);
    }
}
