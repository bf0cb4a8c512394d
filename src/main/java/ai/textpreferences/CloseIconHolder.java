/*
 * Keeps one static composable lambda that draws the close icon by delegating to
 * CloseIconLambda.INSTANCE.
 */
package ai.textpreferences;

import androidx.compose.runtime.internal.ComposableLambda; import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CloseIconHolder {

    public static final ComposableLambda closeIcon = ComposableLambdaKt.composableLambdaInstance(1383321683, false, CloseIconLambda.INSTANCE);
}
