package messagelist

import ads.AdPlacement
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter with native ads at the placement's positions. No ad network is served here
 * (the ad SDK is a stand-in), so no ad ever loads and the rows are the content adapter's own.
 */
class NativeAdAdapter(
    val placement: AdPlacement,
    @Suppress("UNCHECKED_CAST") val content: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** The size each ad row's view gets. */
    class ViewConfig {
        var layoutParams: ViewGroup.LayoutParams? = null
    }

    var adsEnabled = false
    val viewConfig = ViewConfig()

    /**
     * Any change in the content adapter, even to a range, is passed on as a full data-set change.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = notifyDataSetChanged()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
    }

    init {
        // The observer stays registered until destroy(), and the content adapter holds this
        // adapter until then.
        content.registerAdapterDataObserver(observer)
    }

    /**
     * This casts the message adapter to the general holder type; its holders are still the
     * EmailItemViewHolder that it creates itself.
     */
    constructor(placement: AdPlacement, adapter: MessageAdapter) :
        this(placement, @Suppress("UNCHECKED_CAST") (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>))

    /**
     * Positions and view types are the content's own, one to one, so no position mapping is
     * needed.
     */
    override fun getItemCount() = content.itemCount

    override fun getItemViewType(position: Int) = content.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = content.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = content.onBindViewHolder(holder, position)

    fun destroy() {
        content.unregisterAdapterDataObserver(observer)
    }
}
