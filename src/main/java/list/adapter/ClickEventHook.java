/*
 * When an enabled item with a resolvable adapter is bound, calls onClick on every hook in the
 * session's eventHooks, then calls the session's onClickListener if one is set. The listener's
 * Boolean result is unboxed but not used.
 */
package list.adapter;

import app.recycler.decor.BoundItemDecorator;

import android.view.View;

import model.ChatComposables;

public final class ClickEventHook extends BoundItemDecorator {
    @Override public final void onItemBound(View view, int itemIndex,
                                            FolderSession session, ListItem item) {
        if (!item.isEnabled()) return;
        ChatComposables lastAdapter = session.getAdapter(itemIndex);
        if (lastAdapter == null) return;
        for (EventHook eventHook : session.eventHooks.values()) {
            eventHook.onClick(view, itemIndex, session, item);
        }
        kotlin.jvm.functions.Function4 listener = session.onClickListener;
        if (listener == null) return;
        Boolean invoked = (Boolean) listener.invoke(
                view, lastAdapter, item, Integer.valueOf(itemIndex));
        // A null result would throw NullPointerException on unboxing.
        invoked.booleanValue();
    }
}
