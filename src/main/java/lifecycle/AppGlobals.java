/*
 * Holds process-wide singletons and reacts to low-memory callbacks. Static fields keep the
 * Application, a lazily built service, and an AppConfig built from CreateMessageActivity's class
 * reference. Each instance creates SYNCHRONIZED lazies whose factories are
 * ScreenNavigationGuidanceUtil objects tagged 23 to 28, plus a handler lazy built by RetryTimer.
 * onLowMemory reads the remote value Ad_LowMemory_Clean to decide which loaded ads to release,
 * then logs heap and device memory figures with that value as an Ad_On_LowMemory event.
 */
package lifecycle;

import tasks.RetryTimer;
import ai.textpreferences.ServiceFactory;

import app.coroutine.DispatcherHolder;

import app.config.AppConfig;

import nodes.LinkedNode;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import allmail.ai.email.app.activity.CreateMessageActivity;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import config.RemoteConfig;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.ads3.AdWrapper;
import app.ads3.AdLoader2;
import app.ads3.IndexedAdWrapper;

import app.common.Analytics;
import app.AppHolder;
import contexts.AppContext;
import navigation.ScreenNavigationGuidanceUtil;

import reflect.ScopeLists;

import app.common2.ContextResources;

import accounts.Account;
import accounts.DefaultContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class AppGlobals implements ComponentCallbacks {

    public static Application application;

    public static final Lazy serviceLazy = LazyKt.lazy(new ServiceFactory(6));

    public static final AppConfig activityConfig = new AppConfig(ScopeLists.classRef(CreateMessageActivity.class));

    public final Lazy activityTrackerLazy;

    public final Lazy cleanupLazy;

    public final Lazy trackerLazy;

    public final Lazy timerLazy;

    public final Lazy eventLazy;

    public final Lazy sessionLazy;

    public final Account account;

    public final Lazy handlerLazy;

    public AppGlobals() {
        // SYNCHRONIZED makes each lazy run its factory once, even if several threads read it first
        // at the same time; handlerLazy below uses Kotlin's one-argument lazy, which also defaults
        // to synchronized.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        activityTrackerLazy = LazyKt.lazy(mode, new ScreenNavigationGuidanceUtil(this, 23));
        cleanupLazy = LazyKt.lazy(mode, new ScreenNavigationGuidanceUtil(this, 24));
        trackerLazy = LazyKt.lazy(mode, new ScreenNavigationGuidanceUtil(this, 25));
        timerLazy = LazyKt.lazy(mode, new ScreenNavigationGuidanceUtil(this, 26));
        eventLazy = LazyKt.lazy(mode, new ScreenNavigationGuidanceUtil(this, 27));
        sessionLazy = LazyKt.lazy(mode, new ScreenNavigationGuidanceUtil(this, 28));
        LinkedNode node = DispatcherHolder.instance;
        AppContext context = DefaultContext.INSTANCE;
        account = new Account(context);
        handlerLazy = LazyKt.lazy(new RetryTimer(this, 16));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes need no handling here.
    }

    @Override
    public final void onLowMemory() {
        // Clean type 2 releases queued ads older than an hour, 3 only an expired cached ad, 4 every ad.
        long cleanType = RemoteConfig.getInstance().remoteConfig.getLong("Ad_LowMemory_Clean");
        // A value of 1, or any value outside 2 to 4, releases nothing and goes straight to the
        // memory report.
        if (cleanType != 1L) {
            if (cleanType == 2L) {
                ConcurrentLinkedQueue adQueue = AdLoader2.loadedAds;
                ArrayList expired = new ArrayList<>();
                for (Object element : adQueue) {
                    IndexedAdWrapper loader = (IndexedAdWrapper) element;
                    // An entry qualifies when more than 3,600,000 ms have passed since loadedTime,
                    // so an ad loaded 59 minutes ago stays in the queue.
                    if (System.currentTimeMillis() - loader.loadedTime > 3600000L) {
                        expired.add(element);
                    }
                }
                // Expired entries are gathered first and only then released and removed with
                // removeAll, so the scan above only reads the queue.
                for (IndexedAdWrapper loader : (ArrayList<IndexedAdWrapper>) expired) {
                    loader.adHelper.release();
                }
                adQueue.removeAll((Collection) CollectionsKt.convertToListIfNotCollection(expired));
                IndexedAdWrapper.adsByKey.clear();
                AdWrapper cachedAd = ContextResources.loadedAd;
                if (cachedAd != null && cachedAd.isExpired()) {
                    cachedAd.adHelper.release();
                }
                // currentAd is cleared in every cleaning branch, whether or not the cached
                // loadedAd was expired or released.
                ContextResources.currentAd = null;
            } else if (cleanType == 3L) {
                AdWrapper cachedAd = ContextResources.loadedAd;
                if (cachedAd != null && cachedAd.isExpired()) {
                    cachedAd.adHelper.release();
                }
                ContextResources.currentAd = null;
            } else if (cleanType == 4L) {
                ConcurrentLinkedQueue adQueue = AdLoader2.loadedAds;
                for (IndexedAdWrapper loader : (ConcurrentLinkedQueue<IndexedAdWrapper>) adQueue) {
                    loader.adHelper.release();
                }
                adQueue.clear();
                IndexedAdWrapper.adsByKey.clear();
                AdWrapper cachedAd = ContextResources.loadedAd;
                if (cachedAd != null) {
                    cachedAd.adHelper.release();
                }
                ContextResources.currentAd = null;
            }
        }
        // Heap headroom in MB is the maximum heap minus (total minus free). Each term is divided
        // separately, so rounding can shift the result by a megabyte. For example, a max of 256, a
        // total of 100 and 40 free gives 256 - (100 - 40) = 196.
        long freeHeapMb = Runtime.getRuntime().maxMemory() / 1048576L
                - (Runtime.getRuntime().totalMemory() / 1048576L - Runtime.getRuntime().freeMemory() / 1048576L);
        Context context = AppHolder.getApp();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        long availableMb;
        // If the ActivityManager service is unavailable, device memory is reported as 0 instead of
        // skipping the event.
        if (activityManager != null) {
            activityManager.getMemoryInfo(info);
            availableMb = info.availMem / 1024L / 1024L;
        } else {
            availableMb = 0L;
        }
        Bundle bundle = new Bundle();
        bundle.putLong("Memory_Value", freeHeapMb);
        bundle.putLong("Device_Memory_Value", availableMb);
        bundle.putLong("Clean_Type", cleanType);
        Analytics.logEventWithApplication(bundle, "Ad_On_LowMemory");
    }
}
