package app.ads3;

import kotlin.jvm.internal.Intrinsics;

import allmail.ai.email.app.view.MyLinearLayoutManager;

import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.list.LoadMoreCallback;
import app.ads.list.NativeAdListAdapter;

/**
 * One listener class serves three targets, chosen by kind. Kind 0 marks adapter scrolling, kind 1
 * triggers load-more at the list end, kind 2 updates a FastScroller.
 */
public final class ScrollListener extends RecyclerView.OnScrollListener {

  public final Object target;
  public final int kind;

  public ScrollListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int i) {
    switch (kind) {
      case 0: {
        NativeAdListAdapter adapter = ((NativeAdListAdapter) target);
        // Any state other than 0 (RecyclerView.SCROLL_STATE_IDLE) counts as scrolling.
        adapter.scrolling = i != 0;
        break;
      }
      default:
        break;
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int i, int i2) {
    switch (kind) {
      case 1: {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        MyLinearLayoutManager myLinearLayoutManager = null;
        if (layoutManager instanceof MyLinearLayoutManager) {
          myLinearLayoutManager = (MyLinearLayoutManager) layoutManager;
        }
        // Fires only when BbBB8BB() equals Bb8bb() - 1. Other layout managers never trigger
        // load-more.
        if (myLinearLayoutManager != null &&
            myLinearLayoutManager.BbBB8BB() == myLinearLayoutManager.Bb8bb() - 1) {
          NativeAdListAdapter adapter = ((NativeAdListAdapter) target);
          // Load more at most once per second.
          if (System.currentTimeMillis() - adapter.lastRefreshTime >= 1000L) {
            LoadMoreCallback loadMoreCallback = adapter.loadMoreCallback;
            if (loadMoreCallback != null) {
              loadMoreCallback.loadMore();
            }
            // The timestamp is updated even when no callback is set, so the one-second throttle
            // still applies.
            adapter.lastRefreshTime = System.currentTimeMillis();
          }
        }
        break;
      }
      case 2: {
        FastScroller scroller = ((FastScroller) target);
        int horizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int verticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        int verticalScrollRange = scroller.B8bB888b.computeVerticalScrollRange();
        int verticalScrollExtent = scroller.bbBB8Bbbb;
        int min = scroller.B88b8bB8bBbb;
        // The vertical thumb is needed only when the content is longer than the extent and the
        // extent is at least min.
        boolean z = (verticalScrollRange - verticalScrollExtent) > 0 && verticalScrollExtent >= min;
        scroller.BbbbbBb = z;
        int horizontalScrollRange = scroller.B8bB888b.computeHorizontalScrollRange();
        int i3 = scroller.B8bb8888888;
        boolean z2 = (horizontalScrollRange - i3) > 0 && i3 >= min;
        scroller.B8b8b8bb8B = z2;
        if (z || z2) {
          if (z) {
            float f = verticalScrollExtent;
            // Thumb centre position. Extent 100, offset 50, range 400 gives ((50 + 50) * 100) /
            // 400 = 25.
            scroller.Bb = (int) ((((f / 2.0f) + verticalScrollOffset) * f) / verticalScrollRange);
            // Thumb length is extent² / range, capped at the extent. For example, 100 * 100 / 400
            // = 25.
            scroller.bBBbbBBB8B888 = Math.min(verticalScrollExtent, (verticalScrollExtent * verticalScrollExtent) / verticalScrollRange);
          }
          if (scroller.B8b8b8bb8B) {
            float f2 = i3;
            scroller.bbBB8BBBb = (int) ((((f2 / 2.0f) + horizontalScrollOffset) * f2) / horizontalScrollRange);
            scroller.b8BbB8B8b = Math.min(i3, (i3 * i3) / horizontalScrollRange);
          }
          int i4 = scroller.BbB8b8;
          // Only states 0 and 1 are moved to 1. Any other state is left as it is.
          if (i4 == 0 || i4 == 1) {
            scroller.bBBbbBBB8B888(1);
            break;
          }
        } else if (scroller.BbB8b8 != 0) {
          scroller.bBBbbBBB8B888(0);
          break;
        }
        break;
      }
      default:
        break;
    }
  }
}
