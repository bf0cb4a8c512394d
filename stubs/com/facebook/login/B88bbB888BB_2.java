package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * Stand-in for facebook-login's WebLoginMethodHandler steps that its result runnable calls (protected
 * in the served SDK): the code exchange, then the completion. Facebook login is not offered here, so
 * nothing makes one.
 */
public interface B88bbB888BB_2 {
    Bundle B8BB8bb(LoginClient.Request request, Bundle values) throws FacebookException;

    void B8bb8888888(LoginClient.Request request, Bundle values, FacebookException error);
}
