package accounts;

import app.config.StringHelpers;

/** String helpers of the settings import. */
public final class AccountHelpers {
    private AccountHelpers() {
    }

    /** A server's authentication type name as its number (StringHelpers.authTypeFromName). */
    public static int parseAuthType(String name) {
        return StringHelpers.authTypeFromName(name);
    }

    /** A server's connection security name as its number (StringHelpers.connectionSecurityFromName). */
    public static int parseConnectionSecurity(String name) {
        return StringHelpers.connectionSecurityFromName(name);
    }

    public static String concat(String first, String second, String third) {
        // A null part joins as the text "null".
        return first + second + third;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        // Appends to the caller's builder, which keeps the added text.
        return builder.append(value).append(suffix).toString();
    }
}
