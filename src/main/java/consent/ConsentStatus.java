package consent;

/** The consent state as far as the settings screen needs it. */
public interface ConsentStatus {
    /** True when the user must be offered a way to change the consent choice. */
    boolean isPrivacyOptionsRequired();
}
