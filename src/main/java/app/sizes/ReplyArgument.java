package app.sizes;

/** The argument that {@link SuspendLambdaAction} hands to its {@link ReplyLambda}; no file tells more of it. */
public interface ReplyArgument {
}
