package oauthweb;

import android.app.Activity;
import android.content.Intent;

import token.OAuthToken;

/**
 * OAuthWebActivity's part of compat.ActionHandler (a large class of many screens, still left out):
 * it ends the web sign-in with its result, the token under KEY_OAUTH2_ACCESS_TOKEN or the error
 * under KEY_OAUTH2_ACCESS_EXCEPTION, as the sign-in screen reads it.
 */
public final class ActionHandler {
    public final Activity target;

    public ActionHandler(Activity target) {
        this.target = target;
    }

    public void onSuccess(OAuthToken token) {
        finish(new Intent().putExtra("KEY_OAUTH2_ACCESS_TOKEN", token));
    }

    public void onError(Exception error) {
        finish(new Intent().putExtra("KEY_OAUTH2_ACCESS_EXCEPTION", error));
    }

    private void finish(Intent result) {
        target.runOnUiThread(() -> {
            target.setResult(Activity.RESULT_OK, result);
            target.finish();
        });
    }
}
