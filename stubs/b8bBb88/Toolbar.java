package b8bBb88;

import android.content.Context;

import bBB8BbB8B8bb.B8bB888b_2;
import bBbb8.BB8bBBbB8_2;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for appcompat's Toolbar as its menu callback (compat.ActionHandler) reads it: the
 * private mMenuView (whose presenter tells whether the overflow menu shows), mMenuHostHelper (its
 * menu providers) and mMenuBuilderCallback. The real Toolbar keeps these private.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public final MenuView B8bb8888888 = new MenuView();
    public final MenuHost BbBbb = new MenuHost();
    public bBBbbBBB8B888_2 BBB888b888bBb;

    public Toolbar(Context context) {
        super(context);
    }

    /** ActionMenuView's presenter. */
    public static final class MenuView {
        public BB8bBBbB8_2 BBbbbB8B;
    }

    /** MenuHostHelper's providers. */
    public static final class MenuHost {
        public final CopyOnWriteArrayList<B8bB888b_2> B88bbB888BB = new CopyOnWriteArrayList<>();
    }
}
