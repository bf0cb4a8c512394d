package app.trust;

/** The push (FCM) token the app was given; null until one arrives. */
public final class FcmTokenCallback {
    /**
     * Public and mutable; readers must allow for null before a token arrives.
     */
    public String token;
}
