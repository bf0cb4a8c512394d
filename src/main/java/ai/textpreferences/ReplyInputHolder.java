package ai.textpreferences;

import composables.ComposableBody;

public abstract class ReplyInputHolder {

    /**
     * This is a single shared body for the reply input, wrapping ChatLambdaSet.REPLY_INPUT.
     */
    public static final ComposableBody replyInput = new ComposableBody(-437019965, ChatLambdaSet.REPLY_INPUT, false);
}
