package ai.textpreferences;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReplyInputHolder {

    /**
     * This is a single shared body for the reply input, wrapping ChatLambdaSet.fourthLambda.
     */
    public static final ComposableLambda replyInput = ComposableLambdaKt.composableLambdaInstance(-437019965, false, ChatLambdaSet.fourthLambda);
}
