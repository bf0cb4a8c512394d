package app.pagecache.suspend;

/** The sync store ListAdsHolder is built with (app/di2/ModuleDefinitions index 19). */
public final class SyncStore {
}
