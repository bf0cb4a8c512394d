package text.segment;

/**
 * What a Segmenter gives back for a text (written for Segmenter; no file reads any member of it,
 * so it has none).
 */
public final class AnalyticsPluginApi {
}
