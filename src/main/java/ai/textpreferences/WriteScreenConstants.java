/*
 * Holds two composable lambdas, created once when the class initializes, that wrap ChatLambdaSet's
 * second and third lambdas with tracking disabled.
 */
package ai.textpreferences;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class WriteScreenConstants {
  public static final ComposableLambda composeWriteMain = ComposableLambdaKt.composableLambdaInstance(-1136856981, false, ChatLambdaSet.secondLambda);

  public static final ComposableLambda composeWritePref = ComposableLambdaKt.composableLambdaInstance(1975904546, false, ChatLambdaSet.thirdLambda);
}
