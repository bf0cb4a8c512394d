package com.facebook.login;

/**
 * Stand-in for facebook-login's login-logger holder whose static field the auth-log bundle reads first
 * (not public in the served SDK). Facebook login is not offered here; the field stays 0.
 */
public final class Bb8B8B8BbBb8b {
    public static int BB8Bb8bBbB88;

    private Bb8B8B8BbBb8b() {
    }
}
