/*
 * Shows a guide layout as a dialog with a full-screen, see-through window. onCreateView inflates
 * it and sends clicks on its root to an ActionClickListener built with this fragment and code 2.
 * onStart reshapes the dialog window after the superclass has set it up.
 */
package app.click;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.resid.LayoutIds;

public final class MainGuideDialogFragment extends androidx.fragment.app.DialogFragment {
    @Override  // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null container this returns the layout's own root; a non-null container would be
        // attached to and returned instead, and the click listener would land on it.
        View view = inflater.inflate(LayoutIds.main_guide_dialog_fragment, container);
        view.setOnClickListener(new ActionClickListener(this, 2));
        return view;
    }

    @Override  // androidx.fragment.app.Fragment
    public final void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Transparent, centered (17 = Gravity.CENTER) and full-screen (-1 = MATCH_PARENT) window.
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = 17;
        attributes.width = -1;
        attributes.height = -1;
        // The edited params take effect on the window only once they are handed back here.
        window.setAttributes(attributes);
    }
}
