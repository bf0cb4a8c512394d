package b8bBb88;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for appcompat's package-private CascadingMenuPopup: the handler its submenu opening is
 * posted to and the menus it shows (b8BBbbBb8bB8_2, in order).
 */
public class b8_2 {
    public final Handler Bb8B8B8BbBb8b = new Handler(Looper.getMainLooper());
    public final ArrayList<b8BBbbBb8bB8_2> b88bbbBB = new ArrayList<>();
}
