package callbacks;

/** Runs when a full-screen ad is dismissed; kind 15 closes the message screen (LambdaDispatcher kind 15). */
public final class AdDismissCallback implements Runnable {
    public final Object target;
    public final int kind;

    public AdDismissCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 15 acts; any other kind does nothing.
        if (kind == 15) {
            new ai.textpreferences.LambdaDispatcher(target, 15).invoke();
        }
    }
}
