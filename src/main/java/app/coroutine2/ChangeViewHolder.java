/*
 * Looks up the change-line TextView once so each bind only sets text; a view of another type makes
 * the cast fail here.
 */
package app.coroutine2;

import app.resid.ViewIds;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ChangeViewHolder extends RecyclerView.ViewHolder {

    public final TextView changeText;

    public ChangeViewHolder(View itemView) {
        super(itemView);
        View viewFindViewById = itemView.findViewById(ViewIds.change_text);
        this.changeText = (TextView) viewFindViewById;
    }
}
