package allmail.ai.email.app.ui.onboarding;

/**
 * The claims of an Outlook sign-in's ID token (its middle JWT part) that the sign-in screen reads:
 * the account's address and the user's name.
 */
public final class OutLookTokenBean {
    private final String email;
    private final String name;

    /**
     * Both values are stored as given, with no check for null or empty values.
     */
    public OutLookTokenBean(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }
}
