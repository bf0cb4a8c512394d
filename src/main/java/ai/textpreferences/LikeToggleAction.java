/*
 * Click handler that logs a like or unlike event and sets two icon states to opposite filled and
 * outlined drawables. The mode fixed at construction picks the branch, and the two MutableIntState
 * holders are shared with the UI that reads them.
 */
package ai.textpreferences;

import app.common.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.resid.DrawableIds;
import androidx.compose.runtime.MutableIntState;

public final class LikeToggleAction implements Function0 {
    public final int mode;
    public final MutableIntState likeIcon;
    public final MutableIntState dislikeIcon;

    /**
     * The argument order differs from the field order: the first holder becomes likeIcon, the
     * second becomes dislikeIcon, and mode comes last.
     */
    public LikeToggleAction(MutableIntState iconHolder, MutableIntState iconHolder2, int v) {
        super();
        this.mode = v;
        this.likeIcon = iconHolder;
        this.dislikeIcon = iconHolder2;
    }

    @Override
    public final Object invoke() {
        // Mode 0 fills the like icon and outlines the dislike icon. Every other mode, not only 1,
        // takes the unlike path.
        switch(this.mode) {
            case 0: {
                android.os.Bundle context = null;
                Analytics.logEventWithApplication(context, "like_click");
                int icon_like_filled = DrawableIds.ic_like_filled;
                this.likeIcon.setIntValue(icon_like_filled);
                int icon_dislike_outline = DrawableIds.ic_dislike_outline;
                this.dislikeIcon.setIntValue(icon_dislike_outline);
                return Unit.INSTANCE;
            }
            // The unlike path outlines the like icon and fills the dislike icon.
            default: {
                android.os.Bundle context2 = null;
                Analytics.logEventWithApplication(context2, "unlike_click");
                int icon_like_outline = DrawableIds.ic_like_outline;
                this.likeIcon.setIntValue(icon_like_outline);
                int icon_dislike_filled = DrawableIds.ic_dislike_filled;
                this.dislikeIcon.setIntValue(icon_dislike_filled);
                return Unit.INSTANCE;
            }
        }
    }
}
