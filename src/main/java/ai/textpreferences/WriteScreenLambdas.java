package ai.textpreferences;

import lambdas.ComposableLambda;

/**
 * Holds a composable lambda built once, when the class loads, from ChatLambdaSet.firstLambda.
 */
public abstract class WriteScreenLambdas {
    public static final ComposableLambda CONTENT;

    static {
        final ChatLambdaSet firstLambda = ChatLambdaSet.firstLambda;
        CONTENT = new ComposableLambda(-1394945660, firstLambda, false);
    }
}
