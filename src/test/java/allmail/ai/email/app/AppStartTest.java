package allmail.ai.email.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a launcher would: the manifest's launcher activity with the app's Application
 * class. Prints what each screen shows and writes screenshots to target/start.png and
 * target/main.png (README's start command runs this class).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
    @Test
    public void firstRunShowsOnboardingThenTheMainScreen() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof EmailApplication);
        // The activity is taken from the manifest's launcher entry, not named here, so the test
        // follows the manifest.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();

        // A first run is sent on to onboarding.
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        Activity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        show(onboarding, "start.png");

        // Its Start button leads on to the main screen, which now stays.
        View start = onboarding.findViewById(app.config.id.tv_start);
        // A real down and up pair, 50 ms apart at (1,1) inside the view, so touch listeners see a
        // tap; performClick would reach only the click listener.
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        start.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 1, 1, 0));
        Intent main = Shadows.shadowOf(onboarding).getNextStartedActivity();
        assertNotNull(main);
        // Start leads back to the launcher activity. With first run now recorded, it stays open.
        assertEquals(launcher.getName(), main.getComponent().getClassName());
        Activity mainScreen = Robolectric.buildActivity(launcher, main).setup().get();
        assertFalse(mainScreen.isFinishing());
        show(mainScreen, "main.png");
    }

    @Test
    public void answeringTheStartPagesPermissionsPostsTheShortcutNotification() {
        // Static state. Cleared so nothing left by another test in the same process changes what
        // this one posts.
        compat.ActionHandler.instance = null;
        android.app.Application application = RuntimeEnvironment.getApplication();
        Activity first = Robolectric.buildActivity(MainActivity.class, new Intent(application, MainActivity.class)).setup().get();
        Intent next = Shadows.shadowOf(first).getNextStartedActivity();
        OnboardingActivity onboarding = Robolectric.buildActivity(OnboardingActivity.class, next).setup().get();
        // Request code 100 with the permission denied (-1) still posts the notification.
        onboarding.onRequestPermissionsResult(100, new String[]{"android.permission.READ_CONTACTS"}, new int[]{-1});

        android.app.NotificationManager manager = application.getSystemService(android.app.NotificationManager.class);
        android.app.Notification shortcut = Shadows.shadowOf(manager).getNotification(10085);
        assertNotNull("the shortcut notification is posted", shortcut);
        assertEquals("Email Launcher", shortcut.getChannelId());
        assertNotNull(manager.getNotificationChannel("Email Launcher"));
        assertEquals(app.resid.LayoutIds.feature_shortcut_notification_small, shortcut.contentView.getLayoutId());
        assertEquals(app.resid.LayoutIds.feature_shortcut_notification, shortcut.bigContentView.getLayoutId());
        // Inflates the big layout so its button's pending intent can be clicked.
        View bar = shortcut.bigContentView.apply(application, new android.widget.FrameLayout(application));
        bar.findViewById(app.resid.ViewIds.ll_new).performClick();
        Intent compose = Shadows.shadowOf(application).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), compose.getComponent().getClassName());
        // The button opens MainActivity with ACTION_NEW_EMAIL, not the compose screen directly.
        assertEquals("ACTION_NEW_EMAIL", compose.getAction());

        // Posted once: a second answer posts nothing new.
        manager.cancelAll();
        onboarding.onRequestPermissionsResult(100, new String[]{"android.permission.READ_CONTACTS"}, new int[]{-1});
        assertEquals(0, Shadows.shadowOf(manager).size());
    }

    @Test
    public void aNewerVersionInTheStoreConfigShowsTheUpdateDialogOnTheMainScreen() throws Exception {
        android.app.Application application = RuntimeEnvironment.getApplication();
        // The store's version is set one above the installed one, so an update is on offer.
        int installed = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionCode;
        com.google.firebase.remoteconfig.FirebaseRemoteConfig config =
                com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        java.util.Map<String, Object> before = config.getAll();
        // Starts from a copy of the current values, so only the store key changes and the finally
        // block can put everything back.
        java.util.Map<String, Object> defaults = new java.util.HashMap<>(before);
        defaults.put("json_app_version_in_store", "{\"int_versioncode\":" + (installed + 1)
                + ",\"str_versionname\":\"9.9\",\"str_whatsnew\":\"Faster sync;Fewer crashes\"}");
        config.setDefaultsAsync(defaults);
        try {
            // Marks the first start as done, so MainActivity stays and does not send the user on
            // to onboarding.
            util.Sync.markShown("first_start_shown");
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            assertFalse(main.isFinishing());

            androidx.appcompat.app.AlertDialog dialog = rating.RatingDialog.dialog;
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            TextView changeLog = dialog.findViewById(app.resid.ViewIds.update_version_content);
            // Each ';'-separated entry becomes its own line, each ending in a newline.
            assertEquals("Faster sync\nFewer crashes\n", changeLog.getText().toString());
            // -1 is the positive button, -2 the negative one.
            assertEquals("Update buttontext", dialog.getButton(-1).getText().toString());
            // The store's version is saved as the previous version code, so the same version is
            // not offered again.
            assertEquals(installed + 1, android.preference.PreferenceManager.getDefaultSharedPreferences(main)
                    .getInt("int_prev_app_version_code", -1));
            // Not forced: Cancel closes the dialog and the main screen stays.
            dialog.getButton(-2).performClick();
            assertFalse(dialog.isShowing());
            assertFalse(main.isFinishing());
        } finally {
            // Puts the original defaults back, since the config instance outlives this test.
            config.setDefaultsAsync(before);
        }
    }

    static void show(Activity activity, String screenshot) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("Screen " + activity.getClass().getSimpleName() + " shows: " + texts);
        // A root that has not been laid out has size 0; a 1080×1920 bitmap is used then.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist.
        File file = new File("target", screenshot);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not visible is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
