package com.facebook.login;

/*
 * Stand-in for the Facebook SDK's LoginFragment (Facebook SDK not served): gives its login client.
 */
public class BbB8b8_2 {
    public final BbbbbBb_2 client = new BbbbbBb_2();

    public BbbbbBb_2 BBb8B8B() {
        return this.client;
    }
}
