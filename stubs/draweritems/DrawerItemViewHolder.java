package draweritems;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for MaterialDrawer's (not served) drawer item view holder: holds one sticky footer row's view. */
public class DrawerItemViewHolder extends RecyclerView.ViewHolder {
    public DrawerItemViewHolder(View view) {
        super(view);
    }
}
