package preferences;

import app.compose.ChatAction;

/**
 * The AI screen's last request (BaseChatViewModel.params), kept so that the result's Rewrite
 * button (RewriteClickLambda) can send it again: write (word and character limits, prompt, tone),
 * reply (the same and the quoted text) or check (the text).
 */
public final class ChatParams {
    /**
     * The mode decides which fields matter: context only for a reply, and only text for a check.
     */
    public final ChatAction mode;
    /** The word limit. */
    public final int primaryChoice;
    /** The character limit. */
    public final int secondaryChoice;
    /** The prompt, or the text to check. */
    public final String text;
    /** The writing tone. */
    public final String extra;
    /** The quoted text a reply answers. */
    public final String context;

    /**
     * Every field is final: a changed request needs a new ChatParams.
     */
    public ChatParams(ChatAction mode, int primaryChoice, int secondaryChoice, String text, String extra, String context) {
        this.mode = mode;
        this.primaryChoice = primaryChoice;
        this.secondaryChoice = secondaryChoice;
        this.text = text;
        this.extra = extra;
        this.context = context;
    }
}
