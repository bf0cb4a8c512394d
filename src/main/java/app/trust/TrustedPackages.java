/*
 * Exposes two Android package names in one public static array.
 */
package app.trust;

public abstract class TrustedPackages {
    public static final String[] trustedPackages = {"com.android.vending", "com.google.android.feedback"};
}
