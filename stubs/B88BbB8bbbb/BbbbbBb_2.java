package B88BbB8bbbb;

import b8bBb88.BbBbBB88b_2;
import b8bBb88.b8BBbbBb8bB8_2;
import b8bBb88.bbBB8BBBb_2;

/**
 * Stand-in for appcompat's CascadingMenuPopup hover runnable (library internal): posted after a
 * hover delay to open the hovered item's submenu. Its menus here are stand-ins with no actions, so
 * it holds what it was posted with and does nothing when run.
 */
public final class BbbbbBb_2 implements Runnable {
    public final Object owner;
    public final b8BBbbBb8bB8_2 next;
    public final bbBB8BBBb_2 item;
    public final BbBbBB88b_2 menu;
    public final int kind;

    public BbbbbBb_2(Object owner, b8BBbbBb8bB8_2 next, bbBB8BBBb_2 item, BbBbBB88b_2 menu, int kind) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
