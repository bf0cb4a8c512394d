package app.mail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import allmail.ai.email.app.MainActivity;
import allmail.ai.email.app.activity.ViewMessageActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.session.ServiceLocator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.config.MailboxSession;
import app.mail.sync.MailSyncTask;
import app.resid.ViewIds;
import java.util.ArrayList;
import java.util.List;
import modules.OnboardingSubModule;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import util.Sync;

/**
 * An IMAP account synced from a local GreenMail server: the main screen shows the inbox's
 * messages (sender and subject from the local store) and its drawer lists the account's folders.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListTest {
    private final LocalMailServer server = new LocalMailServer();

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mainScreenListsTheSyncedInboxAndTheDrawerItsFolders() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        server.greenMail.getManagers().getImapHostManager().createMailbox(server.user, "Archive");
        server.deliver("First message", "Hello from the first message");
        server.deliver("Second message", "Hello again");
        MailboxSession session = ServiceLocator.get(MailboxSession.class);
        server.account(session.store, "imap", LocalMailServer.PASSWORD);
        assertEquals(2, new MailSyncTask(context, session).syncAll());
        Sync.markShown(OnboardingSubModule.KEY_ONBOARDING_DONE);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View drawer = activity.findViewById(ViewIds.drawerLayout);
        RecyclerView list = null;
        for (int i = 0; i < 100 && (list == null || list.getChildCount() < 2); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            list = findList(activity.findViewById(ViewIds.message_list_container));
            if (list != null) {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 1920);
            }
        }
        List<String> rows = texts(list);
        System.out.println("Message list shows: " + rows);
        assertEquals("alice@localhost", rows.get(0));
        assertEquals("Second message", rows.get(1));
        assertTrue(rows.contains("First message"));

        // A tap on a row opens that message.
        list.getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewMessageActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getStringExtra("reference").startsWith("#:"));

        RecyclerView folders = drawer.findViewById(ViewIds.rl_drawer_folder);
        folders.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        folders.layout(0, 0, 800, 1920);
        List<String> folderNames = texts(folders);
        System.out.println("Drawer lists: " + folderNames);
        assertTrue(folderNames.containsAll(List.of("INBOX", "Archive")));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
