package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * Stand-in for facebook-login's NativeAppLoginMethodHandler steps that its result runnable calls
 * (protected in the served SDK): the code exchange, the token or code result, the error. Facebook
 * login is not offered here, so nothing makes one.
 */
public interface BB8BB_2 {
    Bundle B8BB8bb(LoginClient.Request request, Bundle values) throws FacebookException;

    void BBb8B8B(LoginClient.Request request, Bundle values);

    void bbBB8BBBb(LoginClient.Request request, String errorType, String errorMessage, String errorCode);
}
