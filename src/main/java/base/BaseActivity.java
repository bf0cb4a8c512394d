package base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.resid.ViewIds;

/**
 * The app's activity base: a screen's layout, whose toolbar, where it has one, becomes the action
 * bar.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public void setLayout(int layoutId) {
        // setContentView must run first; before it, prepareToolbar would find no toolbar.
        setContentView(layoutId);
        prepareToolbar();
    }

    public void setContentLayout(int layoutId) {
        setLayout(layoutId);
    }

    public void prepareToolbar() {
        Toolbar toolbar = findViewById(ViewIds.tool_bar);
        // Layouts without a tool_bar view skip setSupportActionBar.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /** The screen's list (android.R.id.list), for the account pickers. */
    public android.widget.ListView getListView() {
        // Null when the layout has no android.R.id.list view.
        return findViewById(android.R.id.list);
    }
}
