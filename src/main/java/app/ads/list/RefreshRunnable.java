/*
 * Performs one of two deferred fragment actions chosen by id: reload and ad refresh, or a search
 * error toast.
 */
package app.ads.list;

import app.resid.StringResourceIds;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public final class RefreshRunnable implements Runnable {
  public final int id;
  public final AdListFragment fragment;

  public RefreshRunnable(AdListFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    switch(this.id) {
      case 0: {
        if(this.fragment.getAdState().items.isEmpty()) {
          // An empty item list triggers a page load before ads are refreshed.
          this.fragment.loadNextPage(true);
        }
        this.fragment.refreshAds(false);
        return;
      }
      default: {
        FragmentActivity activity = this.fragment.getActivity();
        // Skipped when the fragment is detached; duration 1 means a long toast.
        if(activity != null) {
          Toast.makeText(activity, StringResourceIds.remote_search_error, 1).show();
        }
      }
    }
  }
}
