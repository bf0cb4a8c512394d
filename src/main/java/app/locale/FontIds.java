/*
 * Static integer resource identifiers for four Open Sans font weights, held in mutable fields.
 */
package app.locale;

public abstract class FontIds {
    public static int open_sans_bold = 2131296256;
    public static int open_sans_medium = 2131296257;
    public static int open_sans_regular = 2131296258;
    public static int open_sans_semibold = 2131296259;
}
