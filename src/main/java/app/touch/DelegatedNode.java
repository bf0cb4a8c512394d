package app.touch;

/**
 * The node that the message list's page flow (app.cache.pages) hands its loader or handler block
 * to, through com.facebook.appevents.b8BbB8B8b_2.Bb; it holds the block it was handed last.
 */
public class DelegatedNode {
    /**
     * Each hand-over replaces the last block; null until the first one.
     */
    public Object block;
}
