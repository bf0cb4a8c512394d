/*
 * Shows a changelog in a RecyclerView from one flat list in which each ReleaseItem is followed by
 * its change strings. getItemViewType returns a layout id, onCreateViewHolder inflates that id and
 * picks the matching holder, and onBindViewHolder fills it, so the three methods must keep the
 * same item-to-layout pairing. An item that is neither a ReleaseItem nor a String throws when its
 * view type is asked for.
 */
package app.coroutine2;

import app.resid.LayoutIds;
import app.resid.StringResourceIds;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import changelog.ReleaseItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ChangeLogAdapter extends RecyclerView.Adapter {

    /**
     * Release headers and String change lines in display order; every adapter position indexes
     * into this list.
     */
    public final ArrayList<Object> items;

    public ChangeLogAdapter(List<ReleaseItem> releaseItems) {
        ArrayList arrayList = new ArrayList();
        // For two releases with two and one changes the list becomes [release1, change, change,
        // release2, change], five rows; a release with no changes adds only its header.
        for (ReleaseItem releaseItem : releaseItems) {
            // each release is followed by its own change lines
            CollectionsKt.addAll(arrayList, CollectionsKt.plus((Collection) CollectionsKt.listOf(releaseItem), releaseItem.changes));
        }
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object obj = this.items.get(position);
        if (obj instanceof ReleaseItem) {
            return LayoutIds.changelog_list_release_item;
        }
        if (obj instanceof String) {
            return LayoutIds.changelog_list_change_item;
        }
        throw new IllegalStateException(("Unsupported item type: " + this.items.get(position)).toString());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object obj = this.items.get(position);
        if (obj instanceof ReleaseItem) {
            // These casts hold because onCreateViewHolder builds a ReleaseViewHolder for the
            // layout that getItemViewType returns for a ReleaseItem.
            ReleaseViewHolder releaseViewHolder = (ReleaseViewHolder) holder;
            TextView textView = releaseViewHolder.versionName;
            Context context = releaseViewHolder.versionName.getContext();
            int titleRes = StringResourceIds.changelog_version_title;
            // The version name fills the argument of the changelog_version_title string resource.
            textView.setText(context.getString(titleRes, ((ReleaseItem) obj).versionName));
            releaseViewHolder.versionDate.setText(((ReleaseItem) obj).date);
            return;
        }
        if (obj instanceof String) {
            ((ChangeViewHolder) holder).changeText.setText((CharSequence) obj);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is itself the layout id, so it is inflated directly; attachToRoot is false
        // because RecyclerView attaches the row itself.
        View viewInflate = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        if (viewType == LayoutIds.changelog_list_release_item) {
            return new ReleaseViewHolder(viewInflate);
        }
        if (viewType == LayoutIds.changelog_list_change_item) {
            return new ChangeViewHolder(viewInflate);
        }
        throw new IllegalStateException(("Unsupported view type: " + viewType).toString());
    }
}
