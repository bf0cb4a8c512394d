package app.emoji.font;

import androidx.emoji2.text.EmojiCompat;

/** Loads the emoji font's metadata (emoji2's MetadataRepoLoader). */
public interface MetadataLoader extends EmojiCompat.MetadataRepoLoader {
}
