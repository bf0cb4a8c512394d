package app.message.diff;

import android.view.View;

import allmail.ai.email.app.view.RecipientSelectView;

/** Click listeners of the recipient alternates list. */
public final class ReplyActions {
    private ReplyActions() {
    }

    /** Kind 5: the header's remove button, which takes the adapter's token out of its field. */
    public static final class ReplyClickListener implements View.OnClickListener {
        public final Object target;
        public final int kind;

        public ReplyClickListener(Object target, int kind) {
            this.target = target;
            this.kind = kind;
        }

        @Override
        public void onClick(View view) {
            // Only kind 5 acts, and any other kind is a no-op. The target must be a
            // RecipientAdapter whose listener is a RecipientSelectView, or the casts throw.
            if (kind == 5) {
                RecipientAdapter adapter = (RecipientAdapter) target;
                ((RecipientSelectView) adapter.listener).removeRecipient(adapter.typedEntry);
            }
        }
    }
}
