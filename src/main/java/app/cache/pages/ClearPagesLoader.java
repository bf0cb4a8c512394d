package app.cache.pages;

import app.preference.PreferenceScreenHolder;
import kotlin.coroutines.Continuation;

/** The loader that clearPagesSuspend hands the node: it holds the holder (and the continuation it is given). */
public final class ClearPagesLoader {
    public final PreferenceScreenHolder holder;
    /**
     * Any continuation is stored through the wildcard, and nothing here resumes it.
     */
    public final Continuation<?> continuation;

    public ClearPagesLoader(PreferenceScreenHolder holder, Continuation<?> continuation) {
        this.holder = holder;
        this.continuation = continuation;
    }
}
