/*
 * Presenter whose execute builds an intent and hands it to handleResult, sending any ApiException
 * raised while building to handleError instead; it does not accept incoming intents.
 */
package app.headers;

import android.content.Intent;

import app.compose3.Cache;
import app.mail.message.ApiException;
import app.mail.message.DisplayMode;
import adsdk.util.ServiceCallback;

public final class IntentActionController extends BasePresenter {
  @Override
  public final void execute() {
    try {
      handleResult(buildIntent());
    } catch (ApiException e) {
      handleError(e);
    }
  }

  @Override
  public final void onIntent(Intent intent) {
    // Always throws, so callers must use execute rather than onIntent with this controller.
    throw new UnsupportedOperationException();
  }

  public IntentActionController(
      ServiceCallback callback,
      DisplayMode callbackOptions,
      Cache providerAccess) {
    super(callback, callbackOptions, providerAccess);
  }
}
