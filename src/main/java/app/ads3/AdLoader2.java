package app.ads3;

import kotlin.jvm.internal.Intrinsics;

import coroutine.CoroutineBuilders;

import adhelper.AdListener2;
import adhelper.AdHelper;
import adhelper.AdConfig;

import providers.ProviderDirectory;

import android.app.Application;

import account.Account;

import com.bumptech.glide.bBBbBB8B8_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class AdLoader2 {
  public static final Account executor = CoroutineBuilders.newScope();
  public static AdConfig config;
  public static AdListener2 callback;
  public static final ConcurrentLinkedQueue loadedAds = new ConcurrentLinkedQueue();
  public static final ArrayList pendingWrappers = new ArrayList();

  /**
   * The order matters, because LoadWrapper.index selects one of these three ids.
   */
  public static final List placementIds = ProviderDirectory.listOf(
      new String[]{"AI_Email_NB_R",
              "AI_Email_NB_Y",
              "AI_Email_NB_B"}
  );
  public static boolean loading;

  /**
   * The wrapper is added to pendingWrappers before loading starts. Its index must be 0 to 2, or
   * placementIds.get throws.
   */
  public static void loadAd(LoadWrapper h) {
    pendingWrappers.add(h);
    String id = (String) placementIds.get(h.index);
    Application app = bBBbBB8B8_2.B88bbB888BB;
    if (app != null) {
      AdHelper adHelper = new AdHelper(app, id);
      adHelper.setConfig(config);
      // This listener takes the wrapper back out of pendingWrappers when the load succeeds or
      // fails.
      adHelper.listener = new AdLoadListener(h, adHelper);
      adHelper.load(null);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("app");
      throw null;
    }
  }
}
