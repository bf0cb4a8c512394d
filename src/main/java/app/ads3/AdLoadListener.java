/*
 * Receives load results from an ad helper and acts in one of two modes set by the constructor. In
 * mode 0 it wraps an AdHost, registers itself as the shared AdLoader2.callback and passes
 * successful loads to the host. In mode 1 it serves a single placement load. It drops its
 * LoadWrapper from AdLoader2.pendingWrappers and forwards each event to the shared callback. On
 * success it queues the ad in AdLoader2.loadedAds, and on failure it may schedule a retry.
 */
package app.ads3;

import adhelper.AdListener2;
import adhelper.AdHelper;

import adevents.AdListener;

import adhost.AdHost;

import kotlinx.coroutines.BuildersKt;

import config.RemoteConfig;

public final class AdLoadListener extends AdListener2 {

  public final Object wrapper;
  public Object adHelper;
  public final int mode;

  /**
   * Replaces any earlier shared callback; mode-1 listeners forward their events to whichever
   * listener holds it.
   */
  public AdLoadListener(AdHost host) {
    mode = 0;
    wrapper = new Object();
    adHelper = host;
    AdListener2 temp = AdLoader2.callback;
    AdLoader2.callback = this;
  }

  /**
   * Built by AdLoader2.loadAd for each load; leaves the shared callback unchanged.
   */
  public AdLoadListener(LoadWrapper wrapper, AdHelper adHelper) {
    this.mode = 1;
    this.wrapper = wrapper;
    this.adHelper = adHelper;
  }

  /**
   * Reports whether any loaded ad is queued, read under a lock on wrapper.
   */
  public boolean hasQueuedAds() {
    synchronized (wrapper) {
      AdListener2 temp = AdLoader2.callback;
      return !(AdLoader2.loadedAds.isEmpty());
    }
  }

  @Override
  public final void onAdLoaded() {
    switch (mode) {
      case 0: {
        AdHost host = (AdHost) this.adHelper;
        if (host != null) {
          host.onAdReady();
        }
        break;
      }
      default: {
        AdLoader2.pendingWrappers.remove(wrapper);

        AdListener temp = AdLoader2.callback;
        if (temp != null) {
          temp.onAdLoaded();
        }

        long currentTime = System.currentTimeMillis();

        LoadWrapper wrapper = (LoadWrapper) this.wrapper;
        AdHelper adHelper = (AdHelper) this.adHelper;
        // Stamps the ad with its load time and placement index before queueing it.
        IndexedAdWrapper indexedAd = new IndexedAdWrapper(adHelper, currentTime, wrapper.index);
        (AdLoader2.loadedAds).add(indexedAd);
        break;
      }
    }
  }

  @Override
  public final void onAdFailed(String str) {
    switch (mode) {
      case 0: {
        AdHost host = (AdHost) this.adHelper;
        if (host != null) {
          host.getClass();
        }
        break;
      }
      default: {
        AdLoader2.pendingWrappers.remove(wrapper);
        AdListener temp = AdLoader2.callback;
        if (temp != null) {
          temp.onAdFailed(str);
        }

        // Retry limit from remote config: -1 retries every failure, and a value n of 1 or more
        // retries while retryCount is below n (with n 3, retryCount 2 retries and 3 stops); 0 or
        // other negatives never retry.
        long count = RemoteConfig.getInstance().remoteConfig
            .getLong("Ad_ListNative_Retry_Count");
        if (count == -1) { // always retry
          BuildersKt.launch(
              AdLoader2.executor,
              kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
              kotlinx.coroutines.CoroutineStart.DEFAULT,
              new RetryLoadBlock((LoadWrapper) wrapper, null));
        } else if (1 <= count && count <= Long.MAX_VALUE && ((LoadWrapper) wrapper).retryCount < count) {
          BuildersKt.launch(
              AdLoader2.executor,
              kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
              kotlinx.coroutines.CoroutineStart.DEFAULT,
              new RetryLoadBlock((LoadWrapper) wrapper, null));
        }
        break;
      }
    }
  }

  @Override
  public final void onAdEvent() {
    switch (mode) {
      case 0: {
        AdHost host = (AdHost) this.adHelper;
        if (host != null) {
          Object listener = host.listener;
        }
        break;
      }
      default: {
        AdListener temp = AdLoader2.callback;
        if (temp != null) {
          temp.onAdEvent();
        }
        break;
      }
    }
  }
}
