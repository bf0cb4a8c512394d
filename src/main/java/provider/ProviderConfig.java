package provider;

import java.util.Locale;

/** The OAuth client settings and provider of the mail hosts the app knows. */
public final class ProviderConfig {
    public static final String GMAIL = "gmail";
    public static final String OUTLOOK = "outlook";
    public static final String OTHER = "other";

    /** The app's own client id is not in its files: a placeholder, as Google's server client id is. */
    public String clientId() {
        return "YOUR_MICROSOFT_CLIENT_ID";
    }

    public static String providerForHost(String host) {
        // A null host is read as empty and gives OTHER.
        String h = host == null ? "" : host.toLowerCase(Locale.ROOT);
        // endsWith also matches subdomains: imap.gmail.com is gmail, smtp.office365.com is
        // outlook.
        if (h.endsWith("gmail.com") || h.endsWith("googlemail.com")) {
            return GMAIL;
        }
        if (h.endsWith("office365.com") || h.endsWith("outlook.com") || h.endsWith("hotmail.com")) {
            return OUTLOOK;
        }
        return OTHER;
    }
}
