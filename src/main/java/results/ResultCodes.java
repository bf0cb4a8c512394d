package results;

/** Checks an APS metrics result code: 0 stands for none, which a required parameter refuses. */
public final class ResultCodes {
    private ResultCodes() {
    }

    public static void requireValid(int result, String name) {
        // Zero fails with the same NullPointerException as Kotlin's null-parameter check; any
        // other value passes.
        if (result == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
