package allmail.ai.email.app.ui.settings;

import android.os.Build;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.config.ThemeConfig;
import app.resid.StringResourceIds;

import base.BaseActivity;

/**
 * The theme screen, opened from the drawer's theme row: light, dark, or following the system
 * (offered from API 28 on, as the app's theme options do). A choice is kept (ThemeConfig) and
 * applied at once through AppCompat's night mode.
 */
public final class ThemeSelectionActivity extends BaseActivity {
    public RadioGroup options;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setTitle(StringResourceIds.settings_theme_label);
        options = new RadioGroup(this);
        addOption(ThemeConfig.LIGHT, StringResourceIds.theme_light);
        addOption(ThemeConfig.DARK, StringResourceIds.theme_dark);
        if (Build.VERSION.SDK_INT >= 28) {
            addOption(ThemeConfig.FOLLOW_SYSTEM, StringResourceIds.theme_system_default);
        }
        RadioButton current = options.findViewWithTag(ThemeConfig.storedMode());
        if (current != null) {
            options.check(current.getId());
        }
        options.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton chosen = group.findViewById(checkedId);
            if (chosen != null && chosen.isChecked()) {
                ThemeConfig.select((String) chosen.getTag());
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
