/*
 * RecyclerView view holder that looks up and keeps the view group hosting a native ad in each item
 * view.
 */
package app.ads3;

import app.resid.ViewIds;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
  public final ViewGroup container;

  public AdViewHolder(View view) {
    super(view);
    View container = view.findViewById(ViewIds.native_ad_view_container);
    this.container = (ViewGroup) container;
  }
}
