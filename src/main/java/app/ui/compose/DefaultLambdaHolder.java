/*
 * Holds one shared composable lambda, created without tracking, that wraps
 * SwitchableLambda.EMPTY_CONTENT and so composes nothing when invoked.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DefaultLambdaHolder {

    public static final ComposableLambda DEFAULT_CONTENT =
            ComposableLambdaKt.composableLambdaInstance(
                    -1762447306,
                    false,
                    SwitchableLambda.EMPTY_CONTENT
            );
}
