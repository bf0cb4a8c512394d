package com.facebook.login;

import android.content.Intent;

/*
 * Stand-in for the Facebook SDK's LoginClient (Facebook SDK not served): takes the login
 * activity's result; with no Facebook sign-in there is nothing to complete.
 */
public class BbbbbBb_2 {
    public int lastRequestCode;
    public int lastResultCode;

    public boolean B8BB8bb(int requestCode, int resultCode, Intent data) {
        this.lastRequestCode = requestCode;
        this.lastResultCode = resultCode;
        return false;
    }
}
