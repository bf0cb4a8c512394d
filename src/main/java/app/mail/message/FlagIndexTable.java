/*
 * Switch lookup table sized to EnumTables.values(6), with only index 2 mapped to case 1 and every
 * other slot left at 0.
 */
package app.mail.message;

import app.enums.EnumTables;

public abstract class FlagIndexTable {
    // switch lookup table
    public static final int[] INDEXES;

    static {
        int[] indexes = new int[EnumTables.values(6).length];
        try {
            indexes[2] = 1;
        } catch (NoSuchFieldError e) {}
        INDEXES = indexes;
    }
}
