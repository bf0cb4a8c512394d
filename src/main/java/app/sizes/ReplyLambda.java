package app.sizes;

/** What {@link SuspendLambdaAction} runs: one handler of a {@link ReplyArgument}; no file tells more of it. */
public interface ReplyLambda {

    void handle(ReplyArgument argument);

    /**
     * The same call in static form, for callers that hold the receiver as an argument.
     */
    static void handle(ReplyLambda receiver, ReplyArgument argument) {
        receiver.handle(argument);
    }
}
