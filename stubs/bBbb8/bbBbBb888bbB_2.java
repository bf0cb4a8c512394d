package bBbb8;

import b8bBb88.BbBbBB88b_2;
import b8bBb88.bbBB8BBBb_2;

/** Stand-in for appcompat's MenuItemHoverListener: the pointer entered or left a menu's item. */
public interface bbBbBb888bbB_2 {
    void BB8Bb8bBbB88(BbBbBB88b_2 menu, bbBB8BBBb_2 item);

    void bBBbbBBB8B888(BbBbBB88b_2 menu, bbBB8BBBb_2 item);
}
