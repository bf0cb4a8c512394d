package allmail.ai.email.app.ui.settings;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.compose.runtime.SnapshotStateKt;

import app.config.DefaultConfigsRepository;
import app.config.ThemeConfig;
import app.resid.StringResourceIds;
import app.sizes.ThemeMode;
import app.ui.compose.ListItemLambda;
import app.ui.compose.ThemeOption;
import app.ui.compose.ThemeOptions;
import app.ui.header.HeaderState;

import base.BaseActivity;

/**
 * The theme screen, opened from the drawer's theme row: light, dark, or following the system
 * (offered from API 28 on): the app's theme options, app.ui.compose.ThemeOptions.themeOptions. A choice runs the app's theme row
 * action (app.ui.compose.ListItemLambda: analytics event, screen state, kept in ThemeConfig and
 * applied at once through AppCompat's night mode).
 */
public final class ThemeSelectionActivity extends BaseActivity {
    public RadioGroup options;
    public HeaderState header;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(StringResourceIds.settings_theme_label);
        options = new RadioGroup(this);
        header = new HeaderState(this, ThemeMode.valueOf(ThemeConfig.storedMode()));
        // The rows are the app's theme options (ThemeOptions.themeOptions: following the system only
        // from API 28 on), each with the text its label composable shows.
        for (Object item : ThemeOptions.themeOptions) {
            ThemeMode mode = ((ThemeOption) item).mode;
            addOption(mode.name(), mode == ThemeMode.LIGHT ? StringResourceIds.theme_light
                    : mode == ThemeMode.DARK ? StringResourceIds.theme_dark : StringResourceIds.theme_system_default);
        }
        RadioButton current = options.findViewWithTag(ThemeConfig.storedMode());
        if (current != null) {
            options.check(current.getId());
        }
        options.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton chosen = group.findViewById(checkedId);
            if (chosen != null && chosen.isChecked()) {
                new ListItemLambda(header, SnapshotStateKt.mutableStateOf(ThemeMode.valueOf((String) chosen.getTag()),
                        SnapshotStateKt.structuralEqualityPolicy()), new DefaultConfigsRepository()).invoke();
            }
        });
        setContentView(options);
    }

    private void addOption(String mode, int label) {
        RadioButton button = new RadioButton(this);
        button.setId(android.view.View.generateViewId());
        button.setTag(mode);
        button.setText(label);
        options.addView(button);
    }
}
