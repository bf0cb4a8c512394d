package b8;

/** The hash of an APS metrics result code (1 success, 2 failure): the code itself. */
public final class b8BBbbBb8bB8_2 {
    private b8BBbbBb8bB8_2() {
    }

    /**
     * Identity: result code 1 hashes to 1, and 2 to 2.
     */
    public static int b8BBbbBb8bB8(int result) {
        return result;
    }
}
