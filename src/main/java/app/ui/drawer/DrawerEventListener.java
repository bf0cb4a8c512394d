package app.ui.drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/** The drawer holder's own drawer listener; the first commit gives it no work beyond being registered. */
public final class DrawerEventListener extends DrawerLayout.SimpleDrawerListener {
}
