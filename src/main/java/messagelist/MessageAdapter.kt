package messagelist

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ads.list.EmailItemViewHolder
import app.resid.LayoutIds
import format.RelativeDateFormatter

/** Message rows (sender, subject, preview, date, unread dot); a tap opens the message. */
class MessageAdapter(
    val res: Resources,
    val layoutInflater: LayoutInflater,
    val contactsPictureLoader: Any?,
    val listItemListener: MessageListListener,
    val appearance: ListAppearance,
    val relativeDateFormatter: RelativeDateFormatter,
) : RecyclerView.Adapter<EmailItemViewHolder>() {
    var items: List<MessageListItem> = emptyList()
        set(value) {
            // Every assignment redraws the whole list with no diff, so rows don't animate and an
            // unchanged list still rebinds every row.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EmailItemViewHolder(layoutInflater.inflate(LayoutIds.message_list_item, parent, false))

    override fun onBindViewHolder(holder: EmailItemViewHolder, position: Int) {
        val item = items[position]
        // Holders are recycled, so itemId is set on every bind; otherwise a holder keeps the id of
        // the row it last showed.
        holder.itemId = item.uniqueId
        holder.senderView.text = item.sender ?: ""
        holder.subjectView.text = item.subject ?: ""
        holder.previewView.text = item.preview ?: ""
        holder.previewView.maxLines = appearance.previewLines
        holder.dateView.text = relativeDateFormatter.formatDate(item.date)
        // INVISIBLE keeps the dot's space, so the row's layout doesn't shift between read and
        // unread.
        holder.dotIcon.visibility = if (item.isRead) View.INVISIBLE else View.VISIBLE
        // The listeners capture this bind's item and are replaced on every bind, so a recycled row
        // never opens the message it showed before.
        holder.itemView.setOnClickListener { listItemListener.openMessage(item) }
        holder.itemView.setOnLongClickListener {
            listItemListener.onItemLongPress(item)
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }
}
