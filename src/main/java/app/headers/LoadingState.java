package app.headers;

/** How far an attachment's loading got. */
public enum LoadingState {
    /**
     * Ordinals follow declaration order; moving a constant changes its ordinal.
     */
    URI_ONLY,
    METADATA,
    COMPLETE,
    CANCELLED
}
