package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import java.lang.reflect.Method;

/**
 * Reads the served sign-in hub's result (its package-level zba/zbb, which the build's class path
 * does not show) for the loader callback that finishes it.
 */
public final class SignInHubResult {
    private SignInHubResult() {
    }

    public static int resultCode(SignInHubActivity activity) {
        return (Integer) call(activity, "zba");
    }

    public static Intent data(SignInHubActivity activity) {
        return (Intent) call(activity, "zbb");
    }

    private static Object call(SignInHubActivity activity, String name) {
        try {
            Method method = SignInHubActivity.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("sign-in hub has no " + name, e);
        }
    }
}
