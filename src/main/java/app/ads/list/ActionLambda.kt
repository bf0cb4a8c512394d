package app.ads.list

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.message.diff.MessageDiffCallback
import app.resid.LayoutIds
import compose.ComposeContext
import lists.MessageList
import java.text.DateFormat
import java.util.Date

/**
 * The message list's adapter (FragmentSupplier builds it for [fragment]): the folder's rows, kept in
 * [messages]. A new list is diffed against the shown one by MessageDiffCallback (kind 1: same message
 * id, same contents); a tap goes through MessageClickListener to the listener ([setListener]).
 */
class ActionLambda(
    val resources: Resources,
    val inflater: LayoutInflater,
    @JvmField val messages: MessageList,
    val fragment: AdListFragment,
    val config: ListConfig,
    val composeContext: ComposeContext
) : RecyclerView.Adapter<EmailItemViewHolder>(), MessageListController {
    var accountUuid: String? = null
    var folderId: Long = -1L
    var items: List<MessageItem>
        get() = messages.items
        set(value) {
            // The old list is kept for the diff, and messages.items changes before the updates are
            // dispatched, because the dispatched changes make the list read the rows back through
            // getItemCount and onBindViewHolder.
            val old = messages.items
            messages.items = value
            // When two items share a message id, the map keeps the last one.
            messageItems = value.associateBy { it.messageId }
            // Drops the chosen ids whose rows are gone, so the selection count and the toolbar's
            // actions cover only shown rows.
            selected.retainAll(messageItems.keys)
            DiffUtil.calculateDiff(MessageDiffCallback(1, old, value)).dispatchUpdatesTo(this)
        }
    override var messageItems: Map<Long, MessageItem> = emptyMap()
        private set
    override lateinit var presenter: MessageListPresenter
        private set
    /** The chosen rows' message ids. */
    val selected = LinkedHashSet<Long>()
    var onLongPress: (() -> Unit)? = null
    /**
     * One listener serves every row; it tells the rows apart by the tag set in onBindViewHolder.
     */
    private val rowClick = MessageClickListener(this, 0)

    fun setListener(listener: MessageListPresenter) {
        presenter = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EmailItemViewHolder(inflater.inflate(LayoutIds.message_list_item, parent, false))

    override fun onBindViewHolder(holder: EmailItemViewHolder, position: Int) {
        val item = items[position]
        holder.itemId = item.messageId
        holder.senderView.text = item.displayName
        holder.subjectView.text = item.subject ?: ""
        holder.previewView.text = if (config.showPreviews) item.previewText else ""
        // A message date of 0 shows no date.
        holder.dateView.text = if (item.messageDate == 0L || !config.showDate) "" else DateFormat.getDateInstance(DateFormat.SHORT).format(Date(item.messageDate))
        holder.dotIcon.visibility = if (item.isRead) View.INVISIBLE else View.VISIBLE
        holder.statusIcon.visibility = if (item.isStarred) View.VISIBLE else View.GONE
        holder.itemView.isSelected = item.messageId in selected
        // A long press chooses or unchooses the row and shows the selection toolbar.
        holder.itemView.setOnLongClickListener {
            // remove answers false when the id was not chosen, so each press toggles the row.
            if (!selected.remove(item.messageId)) selected.add(item.messageId)
            // bindingAdapterPosition is the row's place in this adapter, even while
            // NativeAdListAdapter wraps it and mixes ad rows in.
            notifyItemChanged(holder.bindingAdapterPosition)
            onLongPress?.invoke()
            true
        }
        // MessageClickListener finds the row's holder through this tag, so the tag is set before
        // the shared listener.
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(rowClick)
    }
}
