package floatconfig;

import android.graphics.Point;
import android.view.View;

import app.floatingstate.FloatingState;

/**
 * The floating-view library's view config (app.floating.FloatingViewController): the view it shows,
 * whether it is shown, and the screen size and status bar height measured on first attach.
 */
public class FloatConfig extends FloatingState {
    public View layoutView;
    public boolean visible;
    /**
     * Null until the first attach measures it.
     */
    public Point screenSize;
    /**
     * Zero until measured on the first attach.
     */
    public int statusBarHeight;
}
