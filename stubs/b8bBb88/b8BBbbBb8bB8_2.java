package b8bBb88;

/** Stand-in for appcompat's package-private CascadingMenuPopup.CascadingMenuInfo: the menu one showing popup holds. */
public class b8BBbbBb8bB8_2 {
    public final BbBbBB88b_2 B88bbB888BB;

    public b8BBbbBb8bB8_2(BbBbBB88b_2 menu) {
        this.B88bbB888BB = menu;
    }
}
