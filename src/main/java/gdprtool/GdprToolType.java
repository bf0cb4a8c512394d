package gdprtool;

/** The consent tools, as unboxed enum ints (ordinal plus one). */
public final class GdprToolType {
    public static final int DEFAULT = 1;
    public static final int ALTERNATE = 2;

    private GdprToolType() {
    }

    public static void checkNotNull(int type, String name) {
        // 0 stands for a null enum, since real values start at 1.
        if (type == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Unknown values, 0 included, give the text "null".
     */
    public static String name(int type) {
        switch (type) {
            case DEFAULT:
                return "DEFAULT";
            case ALTERNATE:
                return "ALTERNATE";
            default:
                return "null";
        }
    }
}
