package app.emoji.font;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Hands a font load's result to the waiting callback and then shuts the load's executor down, as
 * emoji2's default loader does.
 */
public final class LoaderCallback extends EmojiCompat.MetadataRepoLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;
    private final ThreadPoolExecutor executor;

    public LoaderCallback(EmojiCompat.MetadataRepoLoaderCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepo metadataRepo) {
        try {
            // shutdown sits in finally, so it runs even if the callback throws.
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable throwable) {
        // A failed load also shuts the executor down. shutdown lets queued work finish but takes
        // no new tasks.
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
