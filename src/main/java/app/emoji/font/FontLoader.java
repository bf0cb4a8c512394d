package app.emoji.font;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/**
 * The downloadable emoji font's metadata loader: the device's default font request (emoji2's
 * FontRequestEmojiCompatConfig) loaded on the executor set under the lock. emoji2 keeps the config's
 * loader protected, so it is reached by reflection.
 */
public final class FontLoader implements MetadataLoader {
    public final Object lock = new Object();
    public Executor executor;
    private final FontRequestEmojiCompatConfig config;

    public FontLoader(FontRequestEmojiCompatConfig config) {
        this.config = config;
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
        // The executor is read under the lock, since another thread may set it while a load
        // starts.
        synchronized (lock) {
            if (executor != null) {
                config.setLoadingExecutor(executor);
            }
        }
        EmojiCompat.MetadataRepoLoader loader;
        try {
            // If emoji2 renames or removes the getter, the failure goes to the callback instead of
            // being thrown.
            Method getter = EmojiCompat.Config.class.getDeclaredMethod("getMetadataRepoLoader");
            getter.setAccessible(true);
            loader = (EmojiCompat.MetadataRepoLoader) getter.invoke(config);
        } catch (ReflectiveOperationException e) {
            callback.onFailed(e);
            return;
        }
        // This runs only when the reflection succeeded.
        loader.load(callback);
    }
}
