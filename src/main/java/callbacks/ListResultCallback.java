package callbacks;

import allmail.ai.email.app.activity.ViewMessageActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import messagelist.MessagePageItem;

/** Kind 12: a loaded message list fills the message pager and turns to the selected message. */
public final class ListResultCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public ListResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 12) {
            ViewMessageActivity activity = (ViewMessageActivity) target;
            List<MessagePageItem> items = (List<MessagePageItem>) value;
            activity.pagerAdapter.setItems(items);
            // The adapter is attached only once; later loads just replace its items.
            if (activity.viewPager.getAdapter() == null) {
                activity.viewPager.setAdapter(activity.pagerAdapter);
            }
            // Falls back to the first page when the selected message is not in the list.
            int position = 0;
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).getReference().equals(activity.selectedReference)) {
                    position = i;
                    break;
                }
            }
            activity.viewPager.setCurrentItem(position, false);
            // An empty list skips the update, since position 0 names no message.
            if (!items.isEmpty()) {
                ViewMessageActivity.updateSelectedPosition(activity, position);
            }
        }
        return Unit.INSTANCE;
    }
}
