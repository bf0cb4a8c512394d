package format;

/** The name of an APS metrics result code: 1 Success, 2 Failure, else "null". */
public final class IntFormat {
    private IntFormat() {
    }

    public static String toName(int result) {
        // Any other code, 0 included, yields the text "null", never a null reference.
        return result == 1 ? "Success" : result == 2 ? "Failure" : "null";
    }
}
