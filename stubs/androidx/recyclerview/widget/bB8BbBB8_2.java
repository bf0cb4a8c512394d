package androidx.recyclerview.widget;

import androidx.emoji2.text.EmojiCompat;

/**
 * Stand-in for emoji2's font request config as the app's emoji loader reads it (the served
 * FontRequestEmojiCompatConfig keeps its loader protected): the metadata loader it was built with.
 */
public final class bB8BbBB8_2 {
    public final EmojiCompat.MetadataRepoLoader B88bbB888BB;

    public bB8BbBB8_2(EmojiCompat.MetadataRepoLoader loader) {
        this.B88bbB888BB = loader;
    }
}
