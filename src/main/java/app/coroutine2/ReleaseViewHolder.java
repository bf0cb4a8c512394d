/*
 * Looks up a release row's name and date TextViews once, so ChangeLogAdapter sets both on every
 * bind without repeated findViewById calls; a view of another type makes a cast fail at creation.
 */
package app.coroutine2;

import app.resid.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ReleaseViewHolder extends RecyclerView.ViewHolder {

    public final TextView versionDate;

    public final TextView versionName;

    public ReleaseViewHolder(View itemView) {
        super(itemView);
        View viewFindViewById = itemView.findViewById(ViewIds.version_name);
        this.versionName = (TextView) viewFindViewById;
        View viewFindViewById2 = itemView.findViewById(ViewIds.version_date);
        this.versionDate = (TextView) viewFindViewById2;
    }
}
