package com.facebook;

/*
 * Stand-in for the Facebook SDK's CallbackManagerImpl.RequestCodeOffset (Facebook SDK not served):
 * the login request code.
 */
public final class B8b8b8bb8B_2 {
    public static final B8b8b8bb8B_2 B88b8bB8bBbb = new B8b8b8bb8B_2();
    /** Login's request code (the SDK's offset 0xface). */
    public static final int B8BB8bb = 0xface;

    private B8b8b8bb8B_2() {
    }
}
