package app.ads.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A message list row's holder. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        // The row's view becomes itemView, which RecyclerView reuses for other positions.
        super(view);
    }
}
