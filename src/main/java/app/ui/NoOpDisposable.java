package app.ui;

import b88b8b.bBBbbB8bbb_2;

/**
 * Disposable result whose dispose() does nothing.
 */
public final class NoOpDisposable implements bBBbbB8bbb_2 {
    /**
     * This class has no fields, so calling dispose repeatedly has no effect.
     */
    @Override
    public final void dispose() {}
}
