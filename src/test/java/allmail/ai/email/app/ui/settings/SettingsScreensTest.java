package allmail.ai.email.app.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import allmail.ai.email.app.activity.setup.AccountInformationActivity;

import android.content.res.Configuration;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import app.config.ThemeConfig;
import app.resid.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The drawer's two settings screens: the settings list and the theme choice. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * A night-mode change recreates every screen AppCompat knows as started; screens that earlier
     * tests in this JVM left open (with no account behind them now) are forgotten first.
     */
    @Before
    public void forgetScreensOfEarlierTests() throws Exception {
        java.lang.reflect.Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        delegates.setAccessible(true);
        ((java.util.Collection<?>) delegates.get(null)).clear();
    }

    @After
    public void backToSystemTheme() {
        ThemeConfig.select(ThemeConfig.FOLLOW_SYSTEM);
    }

    @Test
    public void settingsListOpensEachDestination() {
        ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity activity = screen.get();
        assertEquals(AccountInformationActivity.class.getName(), startedBy(activity, ViewIds.action_settingsListScreen_to_addAccountScreen));
        assertEquals(OthersActivity.class.getName(), startedBy(activity, ViewIds.action_settingsListScreen_to_othersScreen));
        assertEquals(DataDeletionActivity.class.getName(), startedBy(activity, ViewIds.action_settingsListScreen_to_requestDeleteData));

        activity.findViewById(ViewIds.action_settingsListScreen_to_aboutScreen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof AboutFragment);
        TextView version = activity.findViewById(ViewIds.version_name);
        assertEquals("V1.0", version.getText().toString());
        System.out.println("Settings > About shows: " + version.getText());

        // Back leaves About for the list again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(ViewIds.fragment_container)
                instanceof SettingsActivity.SettingsListFragment);
        // Finished screens leave AppCompat's list of screens that a night-mode change recreates.
        screen.pause().stop().destroy();
    }

    private static String startedBy(SettingsActivity activity, int row) {
        activity.findViewById(row).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void darkChoiceIsKeptAcrossRestartAndApplied() {
        ActivityController<ThemeSelectionActivity> first = Robolectric.buildActivity(ThemeSelectionActivity.class).setup();
        RadioButton dark = first.get().options.findViewWithTag(ThemeConfig.DARK);
        assertFalse(dark.isChecked());
        dark.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // The choice went through the app's theme row action (ListItemLambda).
        assertEquals(app.sizes.ThemeMode.DARK, first.get().header.getMode());
        assertEquals(app.sizes.ThemeMode.DARK, first.get().header.getEvent().getState().getMode());
        first.pause().stop().destroy();

        ActivityController<ThemeSelectionActivity> restarted = Robolectric.buildActivity(ThemeSelectionActivity.class).setup();
        ThemeSelectionActivity again = restarted.get();
        assertTrue(((RadioButton) again.options.findViewWithTag(ThemeConfig.DARK)).isChecked());
        int night = again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        assertEquals(Configuration.UI_MODE_NIGHT_YES, night);
        assertFalse(ThemeConfig.isLightTheme);
        // The app's DayNight theme gives the dark screen background.
        android.util.TypedValue background = new android.util.TypedValue();
        again.getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(0xFF121212, background.data);
        System.out.println("Theme after restart: " + ThemeConfig.storedMode() + ", night mode " + (night == Configuration.UI_MODE_NIGHT_YES));
        restarted.pause().stop().destroy();
    }
}
