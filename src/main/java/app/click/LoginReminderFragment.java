/*
 * Confirmation dialog shown before quitting. onCreateView inflates the layout and wires the exit
 * and cancel labels to ReminderClickListener kinds 0 and 1, then logs a "shown" event. onStart
 * runs after the dialog window exists; it makes the window background transparent and centres the
 * window at six-sevenths of the screen width, with a height that wraps its content.
 */
package app.click;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import analytics.Analytics;
import app.resid.LayoutIds;
import app.resid.ViewIds;
import kotlin.jvm.internal.Intrinsics;

public final class LoginReminderFragment extends DialogFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(LayoutIds.login_reminder_fragment, container);
        ((TextView) view.findViewById(ViewIds.tv_exit)).setOnClickListener(new ReminderClickListener(this, 0));
        ((TextView) view.findViewById(ViewIds.tv_cancel)).setOnClickListener(new ReminderClickListener(this, 1));
        Analytics.logEventWithApplication(null, "quit_confim_show");
        return view;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // Colour 0 is fully transparent, so only the layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        Object systemService = getActivity().getSystemService("window");
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        ((WindowManager) systemService).getDefaultDisplay().getMetrics(displayMetrics2);
        // The width uses integer division before the multiplication: 1080 px gives 1080 / 7 = 154,
        // times 6 = 924 px.
        int i = displayMetrics2.widthPixels;
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 17 is Gravity.CENTER and -2 is WRAP_CONTENT.
        attributes.gravity = 17;
        attributes.width = (i / 7) * 6;
        attributes.height = -2;
        window.setAttributes(attributes);
    }
}
