/*
 * Entry queued in AdLoader2.loadedAds after a successful load, holding the AdHelper, its load time
 * and its placement index, with equality and hashing over all three fields.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

import adhelper.AdHelper;

public final class IndexedAdWrapper {
  /** Loaded ads by placement key (cleared when memory runs low: lifecycle.AppGlobals). */
  public static final java.util.Map adsByKey = new java.util.concurrent.ConcurrentHashMap();
  public final AdHelper adHelper;
  public final long loadedTime;
  public final int index;

  public IndexedAdWrapper(AdHelper adHelper, long loadedTime, int index) {
    this.adHelper = adHelper;
    this.loadedTime = loadedTime;
    this.index = index;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof IndexedAdWrapper)) return false;
    IndexedAdWrapper h = (IndexedAdWrapper) o;
    if (!Intrinsics.areEqual(adHelper, h.adHelper)) return false;
    if (loadedTime != h.loadedTime) return false;
    return index == h.index;
  }

  @Override
  public final int hashCode() {
    // Calls hashCode on adHelper, which must be non-null here.
    int res = adHelper.hashCode();
    long j = loadedTime;
    return (((res * 31) + (int)(j ^ (j >>> 32))) * 31) + index;
  }

  @Override
  public final String toString() {
    // Shares AdWrapper's text form plus index, e.g. AdWrapper(adHelper=..., loadedTime=5,
    // index=2).
    return (new StringBuilder("AdWrapper(adHelper=")).append(adHelper).append(", loadedTime=").append(loadedTime).append(", index=").append(index).append(')').toString();
  }
}
