/*
 * Single-method factory that builds a RecyclerView holder for a given parent ViewGroup.
 */
package list.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderFactory {
    RecyclerView.ViewHolder createViewHolder(ViewGroup parent);
}
