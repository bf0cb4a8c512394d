package com.facebook.internal;

/*
 * Stand-in for the Facebook SDK's request-code check (Facebook SDK not served): nothing to check
 * without the SDK.
 */
public final class b888BBbb8b_2 {
    private b888BBbb8b_2() {
    }

    public static void bBBbbBBB8B888() {
    }
}
