/*
 * Runs one of many small deferred tasks, chosen by an integer tag stored alongside a target object
 * and a payload object. Instances are built with a tag and are then run, typically by a handler,
 * executor or view post, and run() switches on the tag and casts target and payload to whatever
 * that branch needs. Branches cover network response handling, preference highlighting, spotlight
 * positioning, lazy dependency providers, mail sync requests, ad display and loading, analytics
 * and event retry bookkeeping. All three fields are final, so one instance always does the same
 * work with the same objects whenever it is run.
 */
package app.dispatch2;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

import com.google.android.datatransport.Priority;

import work.ProfileTask;
import work.SerialExecutor;

import app.pagecache.suspend.SyncStore;
import storage.AppContextProvider;

import app.token.PreferenceHighlighter;
import app.token.ChatComposables;

import app.di2.MailSyncScheduler;

import androidx.preference.PreferenceGroup.PreferencePositionCallback;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.datatransport.runtime.ForcedSender;
import com.google.android.datatransport.Transport;

import filters.MessagePredicate;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.EditText;

import androidx.preference.Preference;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import mailsync.ApplicationScope;
import mailsync.MessageSyncRequest;
import mailsync.SearchHandler;
import mailsync.SingleMessageRequest;

import callbacks.AdListener;

import ads.AdmobFullscreenAd;
import ads.AdmobLoadCallback;
import ads.FullscreenAd;
import ads.MaxFullscreenAd;

import analytics.Analytics;

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

import lazy.LazySet;
import lazy.OptionalProvider;

import messaging.IntentHandler;
import java.util.concurrent.Callable;

import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import kotlin.collections.CollectionsKt;

import api.ApiCall;

import compat.ResponseCallback;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager;
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper;

import backend.TransportHolder;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import spotlight.SpotlightView;

import searchmodel.ParcelableRequest;

import app.config.Account2;
import app.config.MailboxSession;

import config.EmailSource;

import presenter.ListPresenter;

import ui.ItemListView;

import appcontext.AppContextHolder;

import tracking.AdLog;
import tracking.EventRetryQueue;

import androidx.core.content.res.ResourcesCompat.FontCallback;

import billing.PurchaseClient;

import input.InputTracker;

import handlers.AsyncHandlers;

import settings.SettingsFragment;

import com.applovin.impl.sdk.o;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

import okhttp3.Response;
import okhttp3.ResponseBody;

import allmail.ai.email.app.network.ApiResponse;

/**
 * Tagged runnable whose run() picks a branch by taskType; a tag paired with target and payload
 * objects of the wrong types fails with a ClassCastException inside run().
 */
public final class RetrofitUtilsKt implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case, including unlisted ones, falls
     * through to the default event-logging branch.
     */
    public final int taskType;
    public final Object target;
    public final Object payload;

    /**
     * General constructor; the caller must pair the tag with the target and payload types that the
     * matching case casts to.
     */
    public RetrofitUtilsKt(int taskType, Object target, Object payload) {
        this.taskType = taskType;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Adds a provider's value to a lazy set, or queues the provider while the set's values are not
     * yet available.
     */
    private final void addResult() {
        LazySet lazySet = (LazySet) target;
        Provider provider = (Provider) payload;
        // Locks the set so the null check and the add happen as one step against other code that
        // synchronizes on the same set.
        synchronized (lazySet) {
            // A null values collection means the set is not materialized yet, so the provider is
            // kept unresolved in pendingProviders instead of calling get() now.
            if (lazySet.values == null) {
                lazySet.pendingProviders.add(provider);
            } else {
                lazySet.values.add(provider.get());
            }
        }
    }

    @Override
    public final void run() {
        try {
            switch (taskType) {
                // Scrolls to a preference and highlights it; the page must be a SettingsFragment
                // because both highlight paths cast it to one.
                case 3:
                    PreferenceHighlighter highlighter = (PreferenceHighlighter) target;
                    String key = highlighter.preferenceKey;
                    PreferenceFragmentCompat page = (PreferenceFragmentCompat) payload;
                    Preference preference = page.findPreference(key);
                    if (preference == null) {
                        Log.e("doHighlight", "Preference not found on given screen");
                    } else {
                        RecyclerView recyclerView = page.getListView();
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        if (adapter instanceof PreferencePositionCallback) {
                            PreferencePositionCallback preferenceAdapter = (PreferencePositionCallback) adapter;
                            int position = preferenceAdapter.getPreferenceAdapterPosition(preference);
                            // With a known adapter position the list scrolls first and the
                            // highlight runs 200 ms later via ChatComposables; otherwise the
                            // preference is highlighted directly without scrolling.
                            if (position != -1) {
                                recyclerView.scrollToPosition(position);
                                recyclerView.postDelayed(new ChatComposables(highlighter, recyclerView, position, (SettingsFragment) page, preference), 200L);
                                return;
                            }
                        }
                        PreferenceHighlighter.highlight((SettingsFragment) page, preference);
                    }
                    return;
                case 22:
                    addResult();
                    return;
                // Handles a completed HTTP response for an ApiCall, parsing the JSON body with the
                // call's Gson into ApiResponse.
                case 1:
                    Response response = (Response) payload;
                    boolean isSuccessful = response.isSuccessful();
                    ApiCall apiCall = (ApiCall) target;
                    if (isSuccessful && response.body() != null) {
                        try {
                            com.google.gson.Gson gson = (com.google.gson.Gson) apiCall.gson;
                            ResponseBody body = response.body();
                            Intrinsics.checkNotNull(body);
                            // body.string() reads the whole body once; a parse failure, or JSON
                            // that yields a null ApiResponse and so fails checkNotNull, lands in
                            // the catch and is reported with kind 1.
                            ApiResponse apiResponse = (ApiResponse) gson.fromJson(body.string(), ApiResponse.class);
                            ResponseCallback callback = (ResponseCallback) apiCall.callback;
                            Intrinsics.checkNotNull(apiResponse);
                            callback.onSuccess(apiResponse);
                            return;
                        } catch (Exception e) {
                            CoroutineScopeHolder.reportFailure((ResponseCallback) apiCall.callback, null, e, 1);
                            return;
                        }
                    }
                    // Unsuccessful or bodiless responses fall back to the response's own
                    // toString() when there is no error body; an IOException from reading the body
                    // escapes to the outer catch.
                    ResponseBody errorBody = response.body();
                    String string;
                    if (errorBody == null || (string = errorBody.string()) == null) {
                        string = response.toString();
                    }
                    CoroutineScopeHolder.reportFailure((ResponseCallback) apiCall.callback, string, null, 2);
                    return;
                // Network-level failure: the IOException is passed to the call's callback with
                // kind 1 and no message.
                case 0:
                    CoroutineScopeHolder.reportFailure((ResponseCallback) ((ApiCall) target).callback, null, (IOException) payload, 1);
                    return;
                case 8:
                    SpotlightView spotlightView = (SpotlightView) target;
                    // Rebuilds only once the view has been measured in both dimensions, which
                    // skips the rebuild before the first layout.
                    if (spotlightView.getMeasuredHeight() > 0 && spotlightView.getMeasuredWidth() > 0) {
                        spotlightView.rebuild();
                    }
                    int[] anchorLocation = new int[2];
                    View view = (View) payload;
                    view.getLocationInWindow(anchorLocation);
                    // Target is the anchor's center in window coordinates made relative to the
                    // spotlight; e.g. anchor at (100, 300) sized 80x40 gives (140, 320), and a
                    // spotlight at (0, 50) gets targetX 140, targetY 270.
                    int left = anchorLocation[0];
                    int centerX = view.getWidth() / 2 + left;
                    int top = anchorLocation[1];
                    int centerY = view.getHeight() / 2 + top;
                    Point point = new Point(centerX, centerY);
                    int x = point.x;
                    int y = point.y;
                    int[] windowLocation = spotlightView.windowLocation;
                    spotlightView.getLocationInWindow(windowLocation);
                    spotlightView.targetX = x - windowLocation[0];
                    spotlightView.targetY = y - windowLocation[1];
                    spotlightView.invalidate();
                    return;
                case 23:
                    View trackedView = (View) target;
                    InputTracker inputTracker = (InputTracker) payload;
                    // Crash-shield pattern: if the class is already flagged as crashing the work
                    // is skipped, and any throwable is handed to handleThrowable instead of
                    // propagating.
                    if (CrashShieldHandler.isObjectCrashing(InputTracker.class)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(trackedView, "$view");
                        Intrinsics.checkNotNullParameter(inputTracker, "this$0");
                        // Only EditText views are tracked; other views are ignored.
                        if (trackedView instanceof EditText) {
                            inputTracker.track(trackedView);
                            return;
                        }
                        return;
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, InputTracker.class);
                        return;
                    }
                case 21:
                    OptionalProvider optionalProvider = (OptionalProvider) target;
                    Provider provided = (Provider) payload;
                    // EMPTY is the sentinel for an unset delegate, so a second provide attempt
                    // throws before touching any state.
                    if (optionalProvider.delegate != OptionalProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    DeferredHandler deferredHandler;
                    // The handler is taken and cleared and the delegate set under the lock, then
                    // the handler is called outside it so its code does not run while holding the
                    // monitor.
                    synchronized (optionalProvider) {
                        deferredHandler = optionalProvider.handler;
                        optionalProvider.handler = null;
                        optionalProvider.delegate = provided;
                    }
                    deferredHandler.handle(provided);
                    return;
                // Sends one app event as a single-item list through the remote service, with
                // separate crash shields so failures are attributed to the class where they
                // happened.
                case 5:
                    String applicationId = (String) target;
                    com.facebook.appevents.AppEvent appEvent = (com.facebook.appevents.AppEvent) payload;
                    if (CrashShieldHandler.isObjectCrashing(OnDeviceProcessingManager.class)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(applicationId, "$applicationId");
                        Intrinsics.checkNotNullParameter(appEvent, "$event");
                        List eventList = CollectionsKt.listOf(appEvent);
                        if (CrashShieldHandler.isObjectCrashing(RemoteServiceWrapper.class)) {
                            return;
                        }
                        try {
                            RemoteServiceWrapper.sendCustomEvents(applicationId, eventList);
                            return;
                        } catch (Throwable sendError) {
                            CrashShieldHandler.handleThrowable(sendError, RemoteServiceWrapper.class);
                            return;
                        }
                    } catch (Throwable processError) {
                        CrashShieldHandler.handleThrowable(processError, OnDeviceProcessingManager.class);
                        return;
                    }
                case 20:
                    ((AndroidContentCaptureManager) target).onVirtualViewTranslationResponses$ui_release((AndroidContentCaptureManager) target, (LongSparseArray) payload);
                    return;
                // Recovers from a fullscreen ad stuck on a blank screen: it relaunches the
                // activity's own class, logs the failure, resets SDK state by reflection and tells
                // the listener.
                case 16:
                    FullscreenAd fullscreenAd = (FullscreenAd) target;
                    fullscreenAd.getClass();
                    Activity activity = (Activity) payload;
                    // A finishing activity is left alone, and nothing else in this branch runs.
                    if (activity.isFinishing()) {
                        return;
                    }
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, new Intent(activity, activity.getClass()).addFlags(67108864).addFlags(536870912));
                    AdLog.w("OxFullscreenAd", "Ad display failed for " + fullscreenAd.adUnitId + ", error info: Ads black screen or white screen, forced to close.");
                    try {
                        AppLovinSdk instance = AppLovinSdk.getInstance(activity);
                        // The SDK's private coreSdk field is read by reflection; a missing field
                        // or denied access becomes a RuntimeException that the outer catch
                        // rethrows.
                        Field declaredField = instance.getClass().getDeclaredField("coreSdk");
                        declaredField.setAccessible(true);
                        Object obj = declaredField.get(instance);
                        if (obj instanceof com.applovin.impl.sdk.j) {
                            com.applovin.impl.sdk.j coreSdk = (com.applovin.impl.sdk.j) obj;
                            coreSdk.B().a(false);
                        }
                        AdListener adListener = fullscreenAd.listener;
                        if (adListener != null) {
                            adListener.onDisplayFailed("Ads black screen or white screen, forced to close.");
                            return;
                        }
                        return;
                    } catch (IllegalAccessException accessError) {
                        throw new RuntimeException(accessError);
                    } catch (NoSuchFieldException fieldError) {
                        throw new RuntimeException(fieldError);
                    }
                // Reports the job as finished with no reschedule requested.
                case 4:
                    ((JobInfoSchedulerService) target).jobFinished((JobParameters) payload, false);
                    return;
                case 2:
                    Runnable runnable = (Runnable) payload;
                    SerialExecutor serialExecutor = (SerialExecutor) target;
                    serialExecutor.getClass();
                    // scheduleNext runs in finally, so the executor moves on to its next queued
                    // task even when this runnable throws.
                    try {
                        runnable.run();
                        return;
                    } finally {
                        serialExecutor.scheduleNext();
                    }
                // Hands the list to the presenter's view as a full list submission.
                case 11:
                    ((ItemListView) ((ListPresenter) target).view).submitList((List) payload);
                    return;
                // Hands the collection, a TreeSet when built by the matching constructor, to the
                // view as items.
                case 12:
                    ((ItemListView) ((ListPresenter) target).view).submitItems((Collection) payload);
                    return;
                case 6:
                    Object latch = payload;
                    TransportHolder transportHolder = (TransportHolder) target;
                    Priority priority = Priority.HIGHEST;
                    Transport transportImpl = transportHolder.transport;
                    // Blocks until the transport has attempted its send at highest priority; the
                    // latch is counted down only after sendBlocking returns, releasing a thread
                    // waiting on it.
                    ForcedSender.sendBlocking(transportImpl, priority);
                    ((CountDownLatch) latch).countDown();
                    return;
                // Routes a sync request by its account id: "unified_inbox" syncs filtered messages
                // in every account, "new_messages" syncs new mail in every account, and any other
                // id syncs one message.
                case 9:
                    SearchHandler searchHandler = ((ApplicationScope) target).searchHandler;
                    searchHandler.getClass();
                    ParcelableRequest request = (ParcelableRequest) payload;
                    Intrinsics.checkNotNullParameter(request, "search");
                    String folder = request.getAccountId();
                    // A null id becomes an empty string, which matches neither special value and
                    // so takes the single-message path.
                    if (folder == null) {
                        folder = "";
                    }
                    if (folder.equals("unified_inbox")) {
                        for (Account2 account : (List<Account2>) ((MailboxSession) searchHandler.session).getAccounts()) {
                            AppContextProvider accountStore = ((SyncStore) searchHandler.store).forAccount(account);
                            MessagePredicate predicate = new MessagePredicate(9);
                            Iterable iterable = (Iterable) accountStore.messages.filter(predicate);
                            Intrinsics.checkNotNullParameter(iterable, "<this>");
                            ArrayList arrayList = new ArrayList();
                            for (Object item : iterable) {
                                if (item != null) {
                                    arrayList.add(item);
                                }
                            }
                            // Nulls are dropped and duplicates removed through a set; accounts
                            // with no matching messages get no sync request.
                            Set uniqueItems = CollectionsKt.toSet(arrayList);
                            if (!((Collection) uniqueItems).isEmpty()) {
                                ((MailSyncScheduler) searchHandler.scheduler).syncMessages(account, new MessageSyncRequest(uniqueItems, 0));
                            }
                        }
                    } else {
                        String folderName = request.getAccountId();
                        if (folderName == null) {
                            folderName = "";
                        }
                        if (folderName.equals("new_messages")) {
                            for (Account2 newMailAccount : (List<Account2>) ((MailboxSession) searchHandler.session).getAccounts()) {
                                ((MailSyncScheduler) searchHandler.scheduler).syncNew(newMailAccount, false);
                            }
                        } else {
                            String[] accountIds = request.uuidArray();
                            // The single-message sync runs only with exactly one account uuid and
                            // one message id; any other shape does nothing, as does an account id
                            // that findAccount does not resolve.
                            if (accountIds.length == 1 && request.ids().size() == 1) {
                                String accountId = ArraysKt.first(request.uuidArray());
                                Intrinsics.checkNotNullExpressionValue(accountId, "first(...)");
                                Account2 foundAccount = ((MailboxSession) searchHandler.session).findAccount(accountId);
                                if (foundAccount != null) {
                                    Long firstItem = (Long) CollectionsKt.first(request.ids());
                                    Intrinsics.checkNotNull(firstItem);
                                    long longValue = firstItem.longValue();
                                    ((MailSyncScheduler) searchHandler.scheduler).syncMessage(foundAccount, new SingleMessageRequest(longValue, 0));
                                }
                            }
                        }
                    }
                    return;
                case 27:
                    Context context = (Context) payload;
                    ((ProfileInstallerInitializer) target).getClass();
                    // On API 28 and newer the main-looper handler comes from AsyncHandlers.create;
                    // older versions use a plain Handler.
                    Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                    // nextInt(1000) yields 0 to 999, so the profile task runs after 5000 to 5999
                    // ms, e.g. 5342 ms for a draw of 342.
                    int nextInt = new Random().nextInt(Math.max(1000, 1));
                    handler.postDelayed(new ProfileTask(context, 1), nextInt + 5000);
                    return;
                case 17:
                    ((FullscreenAd) target).showPlacement((String) payload);
                    return;
                case 13:
                    AdmobFullscreenAd.show((AdmobFullscreenAd) target, (Activity) payload);
                    return;
                // Records the placement before loading, then loads an interstitial with the
                // application context; AdmobLoadCallback receives the result with the same
                // placement.
                case 14:
                    AdmobFullscreenAd admobAd = (AdmobFullscreenAd) target;
                    String placement = (String) payload;
                    admobAd.setPlacement(placement);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    Context appContext = AppContextHolder.context;
                    AdmobLoadCallback loadCallback = new AdmobLoadCallback(admobAd, placement);
                    InterstitialAd.load(appContext, admobAd.adUnitId, adRequest, loadCallback);
                    return;
                case 10:
                    Analytics.logEvent(null, "sentfail_toast");
                    EmailSource.Companion emailProviders = EmailSource.Companion;
                    String email = ((Account2) target).getEmail();
                    emailProviders.getClass();
                    // Send failures go to one of two event and exception name pairs depending only
                    // on whether the account email counts as a Google address; every other address
                    // uses the second pair.
                    if (EmailSource.Companion.isGoogleEmail(email)) {
                        Analytics.logEvent(null, "gmail_send_fail");
                        Analytics.logException("send_google_exception", (Exception) payload);
                        return;
                    } else {
                        Analytics.logEvent(null, "outlook_send_fail");
                        Analytics.logException("send_outlook_exception", (Exception) payload);
                        return;
                    }
                case 19:
                    PurchaseClient purchaseClient = (PurchaseClient) target;
                    Runnable historyRunnable = (Runnable) payload;
                    if (CrashShieldHandler.isObjectCrashing(PurchaseClient.class)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(purchaseClient, "this$0");
                        Intrinsics.checkNotNullParameter(historyRunnable, "$queryPurchaseHistoryRunnable");
                        // Queries details for a fresh copy of purchaseSkus, passing along the
                        // runnable that queries purchase history.
                        purchaseClient.querySkuDetails(new ArrayList<>(purchaseClient.purchaseSkus), historyRunnable);
                        return;
                    } catch (Throwable queryError) {
                        CrashShieldHandler.handleThrowable(queryError, PurchaseClient.class);
                        return;
                    }
                case 15:
                    MaxInterstitialAd maxInterstitialAd = ((MaxFullscreenAd) target).interstitialAd;
                    // Shows the interstitial for the given placement only if one has been created;
                    // otherwise nothing happens.
                    if (maxInterstitialAd != null) {
                        maxInterstitialAd.showAd((String) payload);
                        return;
                    }
                    return;
                case 24:
                    ((IntentHandler) target).getClass();
                    IntentHandler.handle((Intent) payload);
                    return;
                case 25:
                    FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                    firebaseMessaging.getClass();
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) payload;
                    try {
                        // Tasks.await blocks this thread until the token task finishes, so this
                        // branch must run off the main thread; any failure is set on the
                        // completion source instead of being thrown.
                        taskCompletionSource.setResult(com.google.android.gms.tasks.Tasks.await(firebaseMessaging.getToken()));
                        return;
                    } catch (Exception tokenError) {
                        taskCompletionSource.setException(tokenError);
                        return;
                    }
                case 7:
                    ComponentActivity backActivity = (ComponentActivity) target;
                    Intrinsics.checkNotNullParameter(backActivity, "this$0");
                    OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) payload;
                    Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                    // Connects the back-press dispatcher to the activity's platform back-invoked
                    // dispatcher.
                    dispatcher.setOnBackInvokedDispatcher(backActivity.getOnBackInvokedDispatcher());
                    return;
                case 28:
                    List list = (List) payload;
                    Intrinsics.checkNotNullParameter(list, "$processedEvents");
                    HashSet hashSet = EventRetryQueue.processedIds;
                    Integer num = (Integer) target;
                    // Acts only for an id not yet processed and listed for retry; others leave the
                    // queue unchanged.
                    if (!CollectionsKt.contains(hashSet, num) && CollectionsKt.contains(EventRetryQueue.retryIds, num)) {
                        // Caps retries at five: e.g. with retryCount 4 the events are put back at
                        // the queue front and the count becomes 5, and the next call clears the
                        // queue and resets the count to 0.
                        if (EventRetryQueue.retryCount >= 5) {
                            EventRetryQueue.queue().clear();
                            EventRetryQueue.retryCount = 0;
                            return;
                        } else {
                            EventRetryQueue.queue().addAll(0, (Collection) list);
                            EventRetryQueue.retryCount++;
                            return;
                        }
                    }
                    return;
                case 18:
                    ((FontCallback) target).onFontRetrieved((Typeface) payload);
                    return;
                case 26:
                    TaskCompletionSource tokenSource = (TaskCompletionSource) payload;
                    Callable tokenTask = (Callable) target;
                    tokenTask.getClass();
                    try {
                        // Runs the callable on the calling thread and completes the source with
                        // its result, or with the exception it threw.
                        tokenSource.setResult(tokenTask.call());
                        return;
                    } catch (Exception taskError) {
                        tokenSource.setException(taskError);
                        return;
                    }
                default:
                    // Logs an event with its parameters through a fresh internal app events logger
                    // on the SDK's application context, under a crash shield.
                    String eventName = (String) target;
                    Bundle parameters = (Bundle) payload;
                    if (CrashShieldHandler.isObjectCrashing(CodelessLoggingEventListener.class)) {
                        return;
                    }
                    try {
                        Intrinsics.checkNotNullParameter(eventName, "$eventName");
                        Intrinsics.checkNotNullParameter(parameters, "$parameters");
                        Context eventContext = com.facebook.FacebookSdk.getApplicationContext();
                        new com.facebook.appevents.InternalAppEventsLogger(eventContext, null).logEvent(eventName, parameters);
                        return;
                    } catch (Throwable logError) {
                        CrashShieldHandler.handleThrowable(logError, CodelessLoggingEventListener.class);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from a branch, including checked ones such as IOException from reading
            // a response body, leaves run() unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prebuilt task that shows the MAX interstitial with a fixed placement string.
     */
    public RetrofitUtilsKt(MaxFullscreenAd maxFullscreenAd) {
        taskType = 15;
        target = maxFullscreenAd;
        payload = "AI_Email_I_Closemail";
    }

    /**
     * Prebuilt response-handling task; run() either parses the body and calls onSuccess, or
     * reports a failure to the ApiCall's callback.
     */
    public RetrofitUtilsKt(Response response, ApiCall apiCall) {
        taskType = 1;
        payload = response;
        target = apiCall;
    }

    /**
     * Prebuilt task that submits a list to the presenter's view.
     */
    public RetrofitUtilsKt(ListPresenter presenter, int i, List list) {
        taskType = 11;
        target = presenter;
        payload = list;
    }

    /**
     * Prebuilt task that submits a sorted set to the presenter's view as items.
     */
    public RetrofitUtilsKt(ListPresenter presenter, int i, TreeSet treeSet) {
        taskType = 12;
        target = presenter;
        payload = treeSet;
    }

    /**
     * Logs the call and then starts the activity, skipping the start when the intent is null.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }

    // Rethrows checked exceptions (such as from ResponseBody.string()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
