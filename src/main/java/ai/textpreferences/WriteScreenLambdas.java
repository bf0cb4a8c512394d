/*
 * Creates at class initialization one shared, untracked composable lambda that wraps
 * ChatLambdaSet.firstLambda under a fixed group key.
 */
package ai.textpreferences;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WriteScreenLambdas {
    public static final ComposableLambda CONTENT;

    static {
        final ChatLambdaSet firstLambda = ChatLambdaSet.firstLambda;
        CONTENT = ComposableLambdaKt.composableLambdaInstance(-1394945660, false, firstLambda);
    }
}
