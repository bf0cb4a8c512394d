package Bb8bB8BbBb;

import android.view.ViewConfiguration;

/** Stand-in for Compose animation's internal platform fling friction (ViewConfiguration's scroll friction). */
public final class BbB8B8B88bbB_2 {
    public static final float B88b8bB8bBbb = ViewConfiguration.getScrollFriction();

    private BbB8B8B88bbB_2() {
    }
}
