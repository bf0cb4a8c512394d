package app.enums;

/**
 * The values of an enum kept as ints (see EnumOrdinals): an enum of size constants has the values
 * 1 to size, in declaration order. app/mail/message/FlagIndexTable sizes its switch table by it.
 */
public final class EnumTables {
    private EnumTables() {
    }

    public static int[] values(int size) {
        // Example: size 4 gives {1, 2, 3, 4}; 0 gives an empty array; a negative size throws.
        int[] values = new int[size];
        for (int i = 0; i < size; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
