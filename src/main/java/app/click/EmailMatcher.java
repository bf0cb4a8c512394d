package app.click;

import java.util.Locale;

/** Whether an address is a Google mail address (gmail.com, googlemail.com). */
public final class EmailMatcher {
    private EmailMatcher() {
    }

    public static boolean matches(String email) {
        if (email == null) {
            return false;
        }
        String lower = email.toLowerCase(Locale.ROOT);
        return lower.endsWith("@gmail.com") || lower.endsWith("@googlemail.com");
    }
}
