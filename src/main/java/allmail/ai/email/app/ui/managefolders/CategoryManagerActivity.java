package allmail.ai.email.app.ui.managefolders;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.appcompat.app.AppCompatActivity;
import app.db.LocalStore;
import app.pagecache.suspend.DatabaseAction;
import java.util.ArrayList;
import java.util.List;

/**
 * "Manage folders", which the drawer opens for the account in the "account" extra (its uuid): the
 * account's folders from its local store, by name. The first commit lacks this screen; it is
 * written from its caller, which gives it nothing more to do.
 */
public class CategoryManagerActivity extends AppCompatActivity {
    public static final int REQUEST_CODE = 1001;

    public ListView folderList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Manage folders");
        folderList = new ListView(this);
        setContentView(folderList);
        // The account's uuid; without one, the list below stays empty.
        String accountUuid = getIntent().getStringExtra("account");
        List<String> names = new ArrayList<>();
        if (accountUuid != null) {
            LocalStore store = new LocalStore(this, accountUuid);
            try {
                // The query runs inside the store's execute, so names is filled before the adapter
                // is set below.
                store.execute((DatabaseAction) db -> {
                    try (Cursor c = db.rawQuery("SELECT name, server_id FROM folders ORDER BY id", null)) {
                        while (c.moveToNext()) {
                            // A folder without a name is listed by its server id instead.
                            names.add(c.isNull(0) ? c.getString(1) : c.getString(0));
                        }
                    }
                    return null;
                });
            } finally {
                // Closed in finally, so the store is released even when the query throws.
                store.close();
            }
        }
        folderList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
