/*
 * Static state shared by native ad loads for three fixed placements: a main-thread coroutine scope
 * for retries, the config given to each helper, the shared callback, the queue of loaded ads and
 * the loads in progress.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;

import adhelper.AdListener2;
import adhelper.AdHelper;
import adhelper.AdConfig;

import kotlin.collections.CollectionsKt;

import android.app.Application;

import kotlinx.coroutines.CoroutineScope;

import appcontext.AppContextHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class AdLoader2 {
  public static final CoroutineScope executor = CoroutineScopeKt.MainScope();
  public static AdConfig config;
  public static AdListener2 callback;
  public static final ConcurrentLinkedQueue loadedAds = new ConcurrentLinkedQueue();
  public static final ArrayList pendingWrappers = new ArrayList();

  public static final List placementIds = CollectionsKt.listOf(
      new String[]{"AI_Email_NB_R",
              "AI_Email_NB_Y",
              "AI_Email_NB_B"}
  );
  public static boolean loading;

  /**
   * Index must be 0 to 2; pendingWrappers gets the wrapper before the lookup can throw.
   */
  public static void loadAd(LoadWrapper h) {
    pendingWrappers.add(h);
    String id = (String) placementIds.get(h.index);
    Application app = (Application) AppContextHolder.context;
    if (app != null) {
      AdHelper adHelper = new AdHelper(app, id);
      adHelper.setConfig(config);
      adHelper.listener = new AdLoadListener(h, adHelper);
      adHelper.load(null);
    } else {
      // Fails when no application context is set; the throw after it is unreachable.
      Intrinsics.throwUninitializedPropertyAccessException("app");
      throw null;
    }
  }
}
