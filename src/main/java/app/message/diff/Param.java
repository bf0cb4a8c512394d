package app.message.diff;

import android.widget.ListView;
import base.BaseActivity;

/**
 * The app's base for screens that are one list: the layout's android.R.id.list view.
 */
public abstract class Param extends BaseActivity {
    public ListView listView;

    public ListView getListView() {
        // The lookup runs on the first call; if it returns null, it is tried again on the next
        // call.
        if (listView == null) {
            listView = findViewById(android.R.id.list);
        }
        return listView;
    }
}
