package app.ui.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** The drawer's folder rows (ConversationEntry): the folder's name; the selected row is marked selected. */
public final class FolderSession extends ListAdapter<Object, FolderSession.Holder> {
    /** Called with the row's entry on a tap. */
    public Function1 onItemClick;

    /** The rows last handed in, which may still be diffing while the shown list is older. */
    private List<Object> latest = new ArrayList<>();

    public FolderSession(DiffUtil.ItemCallback<Object> callback) {
        super(callback);
    }

    @Override
    public void submitList(List<Object> rows) {
        latest = rows;
        super.submitList(rows);
    }

    /** Marks the row of the folder with this local id selected (-1: none). */
    public void selectFolder(long folderId) {
        List<Object> rows = new ArrayList<>();
        for (Object row : latest) {
            ConversationEntry old = (ConversationEntry) row;
            ConversationEntry entry = new ConversationEntry();
            entry.message = old.message;
            entry.uniqueId = old.uniqueId;
            entry.selected = old.message.id == folderId;
            rows.add(entry);
        }
        submitList(rows);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.drawer_folder_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ConversationEntry entry = (ConversationEntry) getItem(position);
        holder.name.setText(entry.message.label);
        holder.itemView.setSelected(entry.selected);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(entry);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(View view) {
            super(view);
            this.name = view.findViewById(ViewIds.folder_name);
        }
    }
}
