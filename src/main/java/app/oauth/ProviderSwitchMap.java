/*
 * Lookup indexed by OAuthProvider ordinal: GOOGLE holds 1 and every other constant holds 0.
 */
package app.oauth;

public abstract class ProviderSwitchMap {
    // Maps OAuthProvider ordinals to switch case numbers.
    public static final int[] $SwitchMap$app$oauth$OAuthProvider;

    static {
        int[] ordinals = new int[OAuthProvider.values().length];
        // If GOOGLE is absent, the table stays all zeros and class loading still succeeds.
        try {
            ordinals[OAuthProvider.GOOGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$oauth$OAuthProvider = ordinals;
    }
}
