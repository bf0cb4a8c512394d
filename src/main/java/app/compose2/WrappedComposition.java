/*
 * Composition wrapper that ties a view-hosted composition to a lifecycle. setContent defers
 * applying content until the view tree owners exist. Lifecycle events dispose the composition on
 * destroy, or reapply the stored content on create. dispose runs its cleanup once but always
 * forwards to the wrapped composition.
 */
package app.compose2;

import app.cache.pages.ViewTreeOwnersListener;

import kotlin.jvm.functions.Function2;

public final class WrappedComposition implements runtime.Composition, androidx.lifecycle.B8b8B8bBB88b_2 {

    public final Dispatcher view;
    public final runtime.Composition original;
    public boolean disposed;
    public Function2 content;
    public androidx.lifecycle.Bb8B8B8BbBb8b lifecycle;

    public WrappedComposition(Dispatcher view, runtime.ParentComposition original) {
        this.view = view;
        this.original = original;
        // Content defaults to FocusStateValue.DEFAULT, so a create event before any content is
        // stored reapplies that default.
        this.content = FocusStateValue.DEFAULT;
    }

    @Override
    public final void setContent(Function2 content) {
        // The content is applied once the view tree owners are available
        ViewTreeOwnersListener listener = new ViewTreeOwnersListener(17, this, content);
        // The listener receives both this wrapper and the new content. The field content is not
        // updated here.
        view.setOnViewTreeOwnersAvailable(listener);
    }

    @Override
    public final void bBBbBB8B8(androidx.lifecycle.BB8bBBb888BB8_2 source, androidx.lifecycle.B8b8b8bb8B_2 event) {
        if (event == androidx.lifecycle.B8b8b8bb8B_2.ON_DESTROY) {
            dispose();
        } else if (event == androidx.lifecycle.B8b8b8bb8B_2.ON_CREATE && !disposed) {
            // Skipped after disposal, so a late create event cannot revive a disposed wrapper.
            setContent(content);
        }
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            // Clears this wrapper from the view's tag slot, so later lookups through that tag no
            // longer find it.
            view.getView().setTag(resources.Ids.wrapped_composition_tag, null);
            androidx.lifecycle.Bb8B8B8BbBb8b lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.B88bbB888BB(this);
            }
        }
        // Runs on every call, even repeated ones, unlike the guarded cleanup above.
        original.dispose();
    }
}
