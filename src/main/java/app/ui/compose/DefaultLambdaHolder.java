package app.ui.compose;

import composable.ComposableLambda;

public abstract class DefaultLambdaHolder {

    /**
     * Default content slot that composes nothing; the false flag marks it as not tracking
     * recomposition.
     */
    public static final ComposableLambda DEFAULT_CONTENT =
            new ComposableLambda(
                    -1762447306,
                    SwitchableLambda.EMPTY_CONTENT,
                    false
            );
}
