package app.ai.prompt;

/**
 * State of the AI reply screen's result as the write and reply routes keep it: {@link #INSTANCE}
 * is the idle state ({@link GenerateState}, the view model's generation state, is one) that a finished generation is reset to before the result route opens;
 * {@link CountHolder} carries a count (first commit).
 */
public interface ReplyState {
    /**
     * This is the same object as GenerateState.INSTANCE, so an identity check against either one
     * matches.
     */
    ReplyState INSTANCE = GenerateState.INSTANCE;
}
