package app.sizes;

/**
 * The general settings' copy (Kotlin's data-class copy with defaults) that the change log's
 * "show recent changes" check box makes: only the flag changes.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Has the shape of the generated copy. Every argument but showRecentChanges is ignored, and
     * the sort and filters come from settings.
     */
    public static SyncScheduler.Settings copy(SyncScheduler.Settings settings, Object defaultSort, boolean showRecentChanges,
            Object unused1, Object unused2, Object unused3, boolean unused4, int defaults) {
        return new SyncScheduler.Settings(settings.getDefaultSort(), settings.getFilters(), showRecentChanges);
    }
}
