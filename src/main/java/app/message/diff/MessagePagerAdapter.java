package app.message.diff;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import java.util.ArrayList;
import java.util.List;
import messagelist.MessagePageItem;
import messageview.MessageViewFragment;

/** The message pager's pages: one MessageViewFragment per message of the folder. */
public final class MessagePagerAdapter extends FragmentStateAdapter {
    public List<MessagePageItem> items = new ArrayList<>();

    public MessagePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public void setItems(List<MessagePageItem> items) {
        this.items = items;
        // The list is replaced wholesale, not copied, and all pages are redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the reference string's hash, so containsItem must hash the same way;
        // references with equal hashes share an id.
        return items.get(position).getReference().toReferenceString().hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (MessagePageItem item : items) {
            // The int hash is widened to long here, matching getItemId.
            if (item.getReference().toReferenceString().hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        return MessageViewFragment.newInstance(items.get(position).getReference().toReferenceString());
    }
}
