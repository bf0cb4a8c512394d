package allmail.ai.email.app.ui.settings;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;

import app.ui.compose.ThemeOptions;

import base.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The theme screen, opened from the drawer's theme row: the app's Compose theme screen
 * (app.ui.compose.ThemeOptions.ThemeSettingCard: ThemeSetting in the app's theme): light, dark, or
 * following the system (offered from API 28 on). Its state (app.ui.header.HeaderState) comes from
 * Koin (app.koin.AppKoin) through koin-compose. A choice runs the app's theme row action
 * (app.ui.compose.ListItemLambda: analytics event, screen state, kept in ThemeConfig and applied at
 * once through AppCompat's night mode).
 */
public final class ThemeSelectionActivity extends BaseActivity {
    public ComposeView screen;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        screen = new ComposeView(this);
        // The cast gives the Java lambda Compose's content type, taking the composer and its
        // change flags.
        screen.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // 0 passes no change information for the card's parameters.
            ThemeOptions.ThemeSettingCard(0, composer);
            return Unit.INSTANCE;
        });
        // The view composes its content once it is attached as the screen's content.
        setContentView(screen);
    }
}
