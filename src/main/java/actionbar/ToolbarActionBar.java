package actionbar;

import android.view.Window;

/** An action bar shown by a toolbar: the toolbar's holder and the window's callback that its menu reports to. */
public class ToolbarActionBar {
    /**
     * Both fields are null until assigned.
     */
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;
}
