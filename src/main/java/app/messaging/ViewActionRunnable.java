/*
 * Runnable that applies one action to a view: 0 hides the view with GONE, 1 shows it, and any
 * other value requests the soft keyboard for it.
 */
package app.messaging;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ViewActionRunnable implements Runnable
{
    public final int action;
    public final View view;


    public ViewActionRunnable(View view, int action)
    {
        this.action = action;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.view.setVisibility(View.GONE);
                return;

            case 1:
                this.view.setVisibility(View.VISIBLE);
                return;

            // Only codes other than 0 and 1 fall through to the keyboard request below.
            default:
        }

        View view = this.view;
        ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
    }
}
