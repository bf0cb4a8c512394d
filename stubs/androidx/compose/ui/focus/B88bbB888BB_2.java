package androidx.compose.ui.focus;

import app.tree.FocusTargetNode;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's FocusOwnerImpl as the copied focus pass reads it (the served one keeps
 * these private): its root focus target (b8_3) and what clears the owner view's focus
 * (BB8Bb8bBbB88), run by FocusActionTask's default kind when the root is Inactive.
 */
public final class B88bbB888BB_2 {
    public final FocusTargetNode b8_3;
    public final Function0 BB8Bb8bBbB88;

    public B88bbB888BB_2(FocusTargetNode rootFocusNode, Function0 onClearFocusForOwner) {
        this.b8_3 = rootFocusNode;
        this.BB8Bb8bBbB88 = onClearFocusForOwner;
    }
}
