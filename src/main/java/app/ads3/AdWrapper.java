/*
 * Pairs an AdHelper with its load time, giving value equality over both and a one-hour expiry
 * test.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

import adhelper.AdHelper;

public final class AdWrapper {
  public final AdHelper adHelper;
  public final long loadedTime;

  public AdWrapper(AdHelper h, long j) {
    adHelper = h;
    loadedTime = j;
  }

  /**
   * Expired only after more than 3,600,000 ms, so an ad exactly one hour old still counts as
   * fresh.
   */
  public final boolean isExpired() {
    return System.currentTimeMillis() - loadedTime > 3600000L;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AdWrapper)) return false;
    AdWrapper g = (AdWrapper) o;
    return Intrinsics.areEqual(adHelper, g.adHelper) && loadedTime == g.loadedTime;
  }

  @Override
  public final int hashCode() {
    int res = adHelper.hashCode();
    long j = loadedTime;
    // Folds the 64-bit time into 32 bits by XOR of its two halves, as Long.hashCode does.
    return (res * 31) + (int)(j ^ (j >>> 32));
  }

  @Override
  public final String toString() {
    return (new StringBuilder("AdWrapper(adHelper=")).append(adHelper).append(", loadedTime=").append(loadedTime).append(')').toString();
  }
}
