package b8bBb88;

import android.view.MenuItem;

/** Stand-in for appcompat's MenuBuilder.Callback: an item was selected; the menu's mode changed. */
public interface bBBbbBBB8B888_2 {
    boolean B88b8bB8bBbb(BbBbBB88b_2 menu, MenuItem item);

    void B8bb8888888(BbBbBB88b_2 menu);
}
