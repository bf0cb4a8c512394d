package app.settings.flow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import app.config.NotificationVibration;
import app.config.VibrationPattern;
import app.resid.LayoutIds;
import app.resid.StringResourceIds;
import app.resid.ViewIds;

/**
 * The account's vibration dialog as a list: the on/off switch, one row per pattern (the chosen one
 * checked; SelectionClickListener picks it) and the repeat count (1 to 10; ProgressLabelListener).
 */
public final class SelectableAccountAdapter extends BaseAdapter {
    /**
     * values() is taken once. The pattern rows, selectedPosition and PATTERN_NAMES all follow enum
     * order.
     */
    public static final VibrationPattern[] PATTERNS = VibrationPattern.values();
    /**
     * Indexed by pattern ordinal, so it must match PATTERNS in both length and order.
     */
    public static final int[] PATTERN_NAMES = {
            StringResourceIds.account_settings_vibrate_pattern_default,
            StringResourceIds.account_settings_vibrate_pattern_1,
            StringResourceIds.account_settings_vibrate_pattern_2,
            StringResourceIds.account_settings_vibrate_pattern_3,
            StringResourceIds.account_settings_vibrate_pattern_4,
            StringResourceIds.account_settings_vibrate_pattern_5,
    };

    public final Context context;
    public final ClassRef callback;
    public boolean isEnabled;
    /** The chosen pattern's row (1 for the first pattern). */
    public int selectedPosition;
    /** The repeat count. */
    public int progress;

    public SelectableAccountAdapter(Context context, NotificationVibration vibration, ClassRef callback) {
        this.context = context;
        this.callback = callback;
        // Linked back so the callback reads the live switch, pattern and count each time it plays.
        callback.adapter = this;
        isEnabled = vibration.isEnabled;
        // Row 0 is the switch, so pattern ordinal 0 sits on row 1.
        selectedPosition = 1 + vibration.pattern.ordinal();
        progress = vibration.repeatCount;
    }

    public VibrationPattern selectedPattern() {
        // Turns a row back into its pattern: row 1 is ordinal 0.
        return PATTERNS[selectedPosition - 1];
    }

    /** The vibration as the dialog now stands. */
    public NotificationVibration vibration() {
        return new NotificationVibration(isEnabled, selectedPattern(), progress);
    }

    @Override
    public int getCount() {
        // The switch row, one row per pattern, then the repeat row. For example, 6 patterns give 8
        // rows.
        return PATTERNS.length + 2;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Three layouts, so a recycled view only comes back to a row of its own type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : position <= PATTERNS.length ? 1 : 2;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        int type = getItemViewType(position);
        if (view == null) {
            int layout = type == 0 ? LayoutIds.preference_vibration_switch_item
                    : type == 1 ? LayoutIds.preference_vibration_pattern_item : LayoutIds.preference_vibration_times_item;
            view = LayoutInflater.from(context).inflate(layout, parent, false);
        }
        if (type == 0) {
            CompoundButton vibrate = view.findViewById(ViewIds.vibrationSwitch);
            // The listener is removed before setChecked, so refilling a recycled row does not fire
            // a change.
            vibrate.setOnCheckedChangeListener(null);
            vibrate.setChecked(isEnabled);
            vibrate.setOnCheckedChangeListener(new app.account.setup.SettingsCheckedListener(this, 2));
        } else if (type == 1) {
            CheckedTextView pattern = view.findViewById(ViewIds.text1);
            pattern.setText(PATTERN_NAMES[position - 1]);
            pattern.setChecked(position == selectedPosition);
            pattern.setEnabled(isEnabled);
            // No click listener while vibration is off, so no pattern can be picked then.
            view.setOnClickListener(isEnabled ? new SelectionClickListener(this, position, callback) : null);
        } else {
            TextView value = view.findViewById(ViewIds.vibrationTimesValue);
            value.setText(String.valueOf(progress));
            SeekBar times = view.findViewById(ViewIds.vibrationTimesSeekBar);
            // The listener is detached first, so setting the position does not count as a user
            // change.
            times.setOnSeekBarChangeListener(null);
            // The bar starts at 0 while the count starts at 1, so a count of 3 sits at position 2.
            times.setProgress(progress - 1);
            times.setEnabled(isEnabled);
            times.setOnSeekBarChangeListener(new ProgressLabelListener(this, value, callback));
        }
        return view;
    }
}
