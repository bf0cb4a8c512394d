/*
 * Tracks one placement load: its index into AdLoader2.placementIds and how many retries it has
 * had.
 */
package app.ads3;

public final class LoadWrapper {
  public final int index;
  public int retryCount = 0;

  public LoadWrapper(int index) {
    this.index = index;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadWrapper)) return false;
    LoadWrapper h = (LoadWrapper) o;
    // Equality includes the mutable retryCount, so changing it changes which stored copies compare
    // equal.
    return index == h.index && retryCount == h.retryCount;
  }

  @Override
  public final int hashCode() {
    return (index * 31) + retryCount;
  }

  @Override
  public final String toString() {
    return (new StringBuilder("LoadWrapper(index=")).append(index).append(", retryCount=").append(retryCount).append(')').toString();
  }
}
