/*
 * Packs a selector and three untyped slots into a Runnable so a later run() call can perform one
 * of eighteen actions. Each constructor fills taskId, target, value and extra. run() switches on
 * taskId and casts each slot to the type that case expects, so a slot holding the wrong type fails
 * with ClassCastException only when the task runs. The cases cover reporting a failed account
 * connection and retrying it, fragment transition callbacks, saving page state, ad SDK
 * registration, completing a task after handling an intent, and emoji font loading. The remaining
 * cases forward to media and Facebook login handlers.
 */
package app.click;

import app.pagecache.suspend.PageResult;

import app.config.Account2;
import config.EmailSource;
import app.common.Analytics;
import app.util2.AppUtils;
import app.util4.ButtonComponent;
import app.ads.config.MediationType;
import app.di2.AccountRepository;
import app.mail.Payload;
import app.scope.ApplicationScope;
import app.scope.PageState;
import kotlin.text.StringsKt;
import app.logging.AdLog;
import com.google.firebase.messaging.EnhancedIntentService;
import app.emoji.EmojiLoader;
import app.emoji.font.FontLoader;
import app.emoji.font.LoaderCallback;
import app.emoji.font.MetadataLoader;
import app.omsdk.VastXmlDocumentLoadListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import androidx.fragment.app.BB88b_2;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.BbBbb8bB8bbb_2;
import androidx.fragment.app.FragmentTransition;
import androidx.fragment.app.Fragment;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdNetwork;
import com.amazon.device.ads.DTBAdNetworkInfo;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.amazon.device.ads.MRAIDPolicy;
import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.d.g;
import com.applovin.exoplayer2.h.m;
import com.applovin.exoplayer2.h.q;
import com.applovin.exoplayer2.m.n;
import com.applovin.exoplayer2.v;
import com.applovin.mediation.adapter.listeners.MaxInterstitialAdapterListener;
import com.applovin.mediation.adapters.ApplovinNativeInterstitialAdapter;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/** Runs one of several deferred callbacks, selected by {@code taskId}. */
public final class DispatchTask implements Runnable {
  /**
   * Selects the branch in run(): values 0 to 16 have their own case, and any other value runs the
   * default case.
   */
  public final int taskId;
  public final Object target;
  public final Object value;
  public final Object extra;

  /**
   * Fixes taskId to 12, whose case passes target, value and extra to g.a.b8BBbbBb8bB8 in that
   * order.
   */
  public DispatchTask(g.a target, g value, Exception extra) {
    this.taskId = 12;
    this.target = target;
    this.value = value;
    this.extra = extra;
  }

  /**
   * The parameter order (target, extra, value, taskId) differs from the field order, so swapping
   * the middle two arguments would feed every case the wrong casts.
   */
  public DispatchTask(Object target, Object extra, Object value, int taskId) {
    this.taskId = taskId;
    this.target = target;
    this.extra = extra;
    this.value = value;
  }

  @Override public final void run() {
    switch (taskId) {


      case 0:
        // Case 0 records a failed connection for an account and retries it at most once per
        // fragment.
        LoginTask sync = (LoginTask) target;
        LoginFragment loginFragment = (LoginFragment) value;
        Account2 loginAccount;
        String domain;
        boolean isGoogle;
        // If the account or its email cannot be read, the task returns without recording or
        // retrying anything.
        try {
          loginAccount = (Account2) sync.account;
          domain = StringsKt.substringAfter(loginAccount.getEmail(), "@", loginAccount.getEmail());
          isGoogle = EmailSource.Companion.isGoogleEmail(loginAccount.getEmail());
        } catch (Exception e) {
          return;
        }
        Exception exception = (Exception) extra;
        try {
          // Only Google addresses use the google event name; every other address is recorded under
          // the outlook event name.
          if (isGoogle) {
            Analytics.recordException(
                "connect_google_exception",
                new AccountException(domain, exception)
            );
          } else {
            Analytics.recordException(
                "connect_outlook_exception",
                new AccountException(domain, exception)
            );
          }
          // The first failure triggers one retry; a second one is reported as failed.
          if (!loginFragment.retried) {
            // The flag is set before the new task starts, so if the retry fails too, the next run
            // takes the showLoginError branch instead of retrying again.
            loginFragment.retried = true;
            loginFragment.setLoadingText(LoadingText.TEXT_TYPE_TRY_AGAIN);
            Analytics.logEvent(null, "logfail_retry");
            // Each retry runs on its own newly created single-thread executor.
            new LoginTask(loginFragment, loginAccount)
                .executeOnExecutor(Executors.newSingleThreadExecutor(), new Void[0]);
          } else {
            loginFragment.showLoginError();
          }
        } catch (Exception e) {
          // Failures while reporting the login error are ignored.
        }


        break;

      case 1:
        // Case 1 hands extra as the String and value as the payload to the consumer.
        BiConsumer biConsumer = (BiConsumer) target;
        Payload payload = (Payload) value;

        biConsumer.accept((String) extra, payload);
        break;

      case 2:
        // Case 2 ends the pending transition of view in viewGroup first, then passes animationInfo
        // to a method reached through its own fields.
        ViewGroup viewGroup = (ViewGroup) target;
        View view = (View) extra;
        androidx.fragment.app.b8BBbbBb8bB8_2 animationInfo = (androidx.fragment.app.b8BBbbBb8bB8_2) value;
        viewGroup.endViewTransition(view);
        animationInfo.BB8Bb8bBbB88.B88b8bB8bBbb.BB8Bb8bBbB88(animationInfo);
        break;

      case 3:
        BB88b_2 lastIn = (BB88b_2) target;
        BB88b_2 firstOut = (BB88b_2) extra;
        androidx.fragment.app.b8BbB8B8b_2 transitionInfo = (androidx.fragment.app.b8BbB8B8b_2) value;




        // Case 3 takes the fragments held by the two records and runs the shared-element start/end
        // callbacks with a fresh empty ArrayMap and false.
        Fragment inFragment = lastIn.BB8Bb8bBbB88;
        Fragment outFragment = firstOut.BB8Bb8bBbB88;
        FragmentTransitionImpl impl = FragmentTransition.PLATFORM_IMPL;

        FragmentTransition.callSharedElementStartEnd(inFragment, outFragment, transitionInfo.bbBB8BBBb, new androidx.collection.ArrayMap<>(), false);

        break;

      case 4:
        // Case 4 passes value as the Rect and extra as the epicenter view to the static bB88.
        BbBbb8bB8bbb_2 transitionImpl = (BbBbb8bB8bbb_2) target;
        Rect rect = (Rect) value;
        View epicenterView = (View) extra;
        BbBbb8bB8bbb_2.bB88(rect, epicenterView);
        break;

      case 5:
        // Case 5 stores the page result's state for the account through the scope's repository;
        // value holds the result and extra holds the account.
        ApplicationScope scope = (ApplicationScope) target;
        PageResult pageResult = (PageResult) this.value;
        Account2 account = (Account2) this.extra;
        AccountRepository accountRepository = scope.accountRepository;
        PageState state = pageResult.getState();

        accountRepository.saveState(account, state);

        break;

      case 6:
        // Case 6 maps the mediation type to the network reported to AdRegistration: MAX and ADMOB
        // map directly, and any other type becomes OTHER.
        MediationType type = (MediationType) target;
        String appKey = (String) extra;
        Context context = (Context) this.value;

        try {
          DTBAdNetwork dtbAdNetwork;
          switch (type) {
            case MAX:
              dtbAdNetwork = DTBAdNetwork.MAX;

              break;
            case ADMOB:
              dtbAdNetwork = DTBAdNetwork.ADMOB;

              break;
            default:
              dtbAdNetwork = DTBAdNetwork.OTHER;

              break;
          }

          // Registration with the app key and context happens before the network info and MRAID
          // settings are applied.
          AdRegistration.getInstance(appKey, context);

          AdRegistration.setAdNetworkInfo(
              new DTBAdNetworkInfo(dtbAdNetwork)
          );

          // MRAID versions 1.0, 2.0 and 3.0 are declared as supported, under the CUSTOM policy.
          String[] versions = {"1.0", "2.0", "3.0"};
          AdRegistration.setMRAIDSupportedVersions(versions);
          AdRegistration.setMRAIDPolicy(MRAIDPolicy.CUSTOM);
        } catch (NoClassDefFoundError e) {
          AdLog.error(" Adapter ", e.getMessage());
        }

        break;

      case 7:
        // Case 7 relies on the finally block: it completes the task source with null even when
        // handleIntent throws, and that exception still propagates out of run().
        EnhancedIntentService service = (EnhancedIntentService) target;
        Intent intent = (Intent) extra;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) value;
        try {
          service.handleIntent(intent);
        } finally {
          taskCompletionSource.setResult(null);
        }
        break;

      case 8:
        final EmojiLoader loader = (EmojiLoader) target;
        androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback metadataRepo = (androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback) extra;
        ThreadPoolExecutor executor = (ThreadPoolExecutor) value;

        try {
          // Case 8 turns a null font request into an exception, so a device without a provider
          // reaches the same failure path as a load error.
          androidx.recyclerview.widget.bB8BbBB8_2 requestOrNull = ButtonComponent.getEmojiFontRequest(loader.context);
          if (requestOrNull == null) {
            throw new RuntimeException("EmojiCompat font provider not available on this device.");
          }
          FontLoader fontLoader = (FontLoader) (MetadataLoader) requestOrNull.B88bbB888BB;
          // The executor is assigned under the loader's lock before loading starts.
          synchronized (fontLoader.lock) {
            fontLoader.executor = executor;
          }
          ((MetadataLoader) requestOrNull.B88bbB888BB).load(new LoaderCallback(
              metadataRepo,
              executor
          ));
        } catch (Throwable e) {
          // Any throwable, including the missing-provider case, is reported to the callback, and
          // then the executor is shut down, so it accepts no new tasks.
          metadataRepo.onFailed(e);

          executor.shutdown();
        }




        break;

      case 9:
        // Cases 9 and 10 forward their three slots unchanged to static methods of the target's own
        // class.
        com.amazon.aps.ads.util.adview.bBBbBB8B8_2 adView = (com.amazon.aps.ads.util.adview.bBBbBB8B8_2) target;
        String script = (String) extra;
        ValueCallback onAbrDetected = (ValueCallback) value;
        com.amazon.aps.ads.util.adview.bBBbBB8B8_2.B88b8bB8bBbb(adView, script, onAbrDetected);
        break;

      case 10:
        DtbOmSdkSessionManager sessionManager = (DtbOmSdkSessionManager) target;
        View trackedView = (View) extra;
        VastXmlDocumentLoadListener vastXmlDocumentLoadListener = (VastXmlDocumentLoadListener) value;
        DtbOmSdkSessionManager.BB8Bb8bBbB88(sessionManager, trackedView, vastXmlDocumentLoadListener);
        break;

      case 11:
        // Case 11 (like case 14) passes extra as the format and value as the evaluation.
        v audioFormat = (v) extra;
        h audioEvaluation = (h) value;
        com.applovin.exoplayer2.b.g.a.bBBbBB8B8(
            (com.applovin.exoplayer2.b.g.a) target,
            audioFormat,
            audioEvaluation
        );

        break;

      case 12:
        g eventListener = (g) value;
        Exception drmError = (Exception) extra;
        g.a.b8BBbbBb8bB8((g.a) target, eventListener, drmError);

        break;

      case 13:
        // Case 13 passes extra as the listener and value as the load.
        q sourceListener = (q) extra;
        m mediaLoad = (m) value;
        q.a.bBBbBB8B8((q.a) target, sourceListener, mediaLoad);

        break;

      case 14:
        v videoFormat = (v) extra;
        h videoEvaluation = (h) value;
        n.a.b8BBbbBb8bB8((n.a) target, videoFormat, videoEvaluation);

        break;

      case 15:
        // Case 15 forwards the adapter, its listener from extra and the activity from value to a
        // static method of the adapter class.
        ApplovinNativeInterstitialAdapter nativeInterstitialAdapter = (ApplovinNativeInterstitialAdapter) target;
        MaxInterstitialAdapterListener interstitialAdapterListener = (MaxInterstitialAdapterListener) extra;
        Activity activity = (Activity) value;
        ApplovinNativeInterstitialAdapter.B88b8bB8bBbb(nativeInterstitialAdapter, interstitialAdapterListener, activity);
        break;

      case 16:
        // Case 16 calls B8BB8bb and then B8bb8888888 with the results and a null error; if either
        // call throws FacebookException, B8bb8888888 runs again with null results and the
        // exception.
        com.facebook.login.B88bbB888BB_2 handler = (com.facebook.login.B88bbB888BB_2) target;
        com.facebook.login.LoginClient.Request request = (com.facebook.login.LoginClient.Request) extra;
        Bundle results = (Bundle) value;

        try {
          handler.B8BB8bb(request, results);
          handler.B8bb8888888(
              request,
              results,
              null
          );
        } catch (com.facebook.FacebookException e) {
          handler.B8bb8888888(
              request,
              null,
              e
          );
        }

        break;

      default:
        com.facebook.login.BB8BB_2 loginHandler = (com.facebook.login.BB8BB_2) target;
        com.facebook.login.LoginClient.Request authRequest = (com.facebook.login.LoginClient.Request) extra;
        Bundle extras = (Bundle) value;




        // The default case uses the same two steps. FacebookServiceException must be caught before
        // its parent type FacebookException; it reports the error's type, message and numeric code
        // as a String, so 190 becomes "190".
        try {
          loginHandler.B8BB8bb(authRequest, extras);
          loginHandler.BBb8B8B(authRequest, extras);
        } catch (com.facebook.FacebookServiceException e) {
          com.facebook.FacebookRequestError error = e.getRequestError();
          String code = String.valueOf(error.getErrorCode());
          loginHandler.bbBB8BBBb(
              authRequest,
              error.getErrorType(),
              error.getErrorMessage(),
              code
          );
        } catch (com.facebook.FacebookException e) {
          // A FacebookException of any other kind reports only its message, with a null type and
          // code.
          loginHandler.bbBB8BBBb(
              authRequest,
              null,
              e.getMessage(),
              null
          );
        }






        break;
    }
  }

  /**
   * Shortcut for case 6 that always uses MAX as the mediation type, with the app key in extra and
   * the context in value.
   */
  public DispatchTask(String appKey, Context context) {
    this.taskId = 6;
    MediationType type = MediationType.MAX;
    this.target = type;
    this.extra = appKey;
    this.value = context;
  }
}
