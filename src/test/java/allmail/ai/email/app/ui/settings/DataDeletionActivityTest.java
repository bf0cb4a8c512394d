package allmail.ai.email.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import app.config.AccountStore;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The data-deletion screen, built from the app's own activity with its packaged layout. */
@RunWith(RobolectricTestRunner.class)
public class DataDeletionActivityTest {
    @Test
    public void showsBothRequestRowsAndTitle() {
        DataDeletionActivity activity = Robolectric.buildActivity(DataDeletionActivity.class).setup().get();
        TextView account = activity.findViewById(ViewIds.tv_delete_account);
        TextView data = activity.findViewById(ViewIds.tv_delete_data);
        assertEquals("Request delete account content", account.getText().toString());
        assertEquals("Request delete data content", data.getText().toString());
        // binding.first is the account row view itself.
        assertEquals(account, activity.binding.first);
        assertEquals(activity.getString(StringResourceIds.request_delete_data_and_account_title),
                activity.getSupportActionBar().getTitle().toString());
        // The printout only shows the texts in test output and asserts nothing.
        System.out.println("DataDeletionActivity shows: " + activity.getSupportActionBar().getTitle()
                + " | " + account.getText() + " | " + data.getText());
    }

    @Test
    public void rowTapAsksForAMailApp() {
        DataDeletionActivity activity = Robolectric.buildActivity(DataDeletionActivity.class).setup().get();
        // No mail app resolves SENDTO here, so the tap starts nothing, as the activity promises.
        activity.findViewById(ViewIds.tv_delete_data).performClick();
        // Nothing resolves SENDTO, so no activity start is recorded.
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(null, started);
        assertNotNull(activity.binding.second);
    }

    @Test
    public void rowTapMailsTheRequestAndKeepsLocalData() {
        DataDeletionActivity activity = Robolectric.buildActivity(DataDeletionActivity.class).setup().get();
        // A second store over the activity's database, used to seed an account and later read it
        // back.
        AccountStore store = new AccountStore(activity);
        store.saveAccount(store.newAccount("kept@localhost"));
        // The filter must match the SENDTO action and the mailto scheme. It must also carry
        // CATEGORY_DEFAULT, which an implicit startActivity requires, or the shadow package
        // manager resolves nothing.
        IntentFilter filter = new IntentFilter("android.intent.action.SENDTO");
        filter.addDataScheme("mailto");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The activity must be registered before a filter can be added for it.
        Shadows.shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName("mail.app", "mail.app.Compose"));
        Shadows.shadowOf(activity.getPackageManager()).addIntentFilterForActivity(new ComponentName("mail.app", "mail.app.Compose"), filter);
        activity.findViewById(ViewIds.tv_delete_account).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        // The data is a bare "mailto:". The recipient and subject travel in extras.
        assertEquals("mailto:", started.getDataString());
        assertEquals("help@desk.example", started.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals(activity.getString(StringResourceIds.request_delete_account_content),
                started.getStringExtra(Intent.EXTRA_SUBJECT));
        // Deletion is asked for by mail; the screen itself removes nothing on the device.
        assertTrue(activity.getDatabasePath(AccountStore.DATABASE_NAME).exists());
        // Exactly the one seeded account remains after the tap.
        assertEquals(1, new AccountStore(activity).getAccounts().size());
    }
}
