package actionbar;

import androidx.appcompat.widget.Toolbar;

/** The toolbar that a ToolbarActionBar decorates. */
public class DecorToolbar {
    /**
     * Null until assigned.
     */
    public Toolbar toolbar;
}
