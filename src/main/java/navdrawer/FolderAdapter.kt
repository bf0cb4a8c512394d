package navdrawer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resid.LayoutIds
import app.resid.ViewIds
import mail.MailMessage

/** The drawer's folder rows; the selected folder's row is marked selected. */
class FolderAdapter : RecyclerView.Adapter<FolderAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(ViewIds.folder_name)
    }

    var folders: List<MailMessage> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var selectedId = -1L
    var onItemClick: ((MailMessage) -> Unit)? = null

    fun selectFolder(id: Long) {
        selectedId = id
        notifyDataSetChanged()
    }

    override fun getItemCount() = folders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.drawer_folder_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val folder = folders[position]
        holder.name.text = folder.label
        holder.itemView.isSelected = folder.uniqueId == selectedId
        holder.itemView.setOnClickListener { onItemClick?.invoke(folder) }
    }
}
