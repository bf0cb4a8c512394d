package app.ads3;

import kotlin.jvm.internal.Intrinsics;

import allmail.ai.email.app.view.MyLinearLayoutManager;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.list.LoadMoreCallback;
import app.ads.list.NativeAdListAdapter;

/**
 * One listener class serves three targets, chosen by kind. Kind 0 marks adapter scrolling, kind 1
 * triggers load-more at the list end. (Kind 2, a copy of RecyclerView's FastScroller scroll
 * listener, is in the left-out ScrollListenerCopies; the library's FastScroller keeps its own.)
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
        // Fires only when the last visible item is the last item. Other layout managers never trigger
        // load-more.
        if (myLinearLayoutManager != null &&
            myLinearLayoutManager.findLastVisibleItemPosition() == myLinearLayoutManager.getItemCount() - 1) {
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
      default:
        break;
    }
  }
}
