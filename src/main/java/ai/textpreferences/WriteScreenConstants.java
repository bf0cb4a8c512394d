package ai.textpreferences;

public abstract class WriteScreenConstants {
  /**
   * Keys are fixed so the composable lambdas keep stable identity across recompositions.
   */
  public static final B8Bbbb.BB8Bb8bBbB88_2 composeWriteMain = new B8Bbbb.BB8Bb8bBbB88_2(-1136856981, ChatLambdaSet.secondLambda, false);

  public static final B8Bbbb.BB8Bb8bBbB88_2 composeWritePref = new B8Bbbb.BB8Bb8bBbB88_2(1975904546, ChatLambdaSet.thirdLambda, false);
}
