/*
 * Consumes the back key when cancelOnBack is true; any other key, or a false flag, is left to the
 * dialog's default key handling.
 */
package app.messaging;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener
{

    public final boolean cancelOnBack;

    public BackKeyListener(boolean cancelOnBack)
    {
        this.cancelOnBack = cancelOnBack;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        return (keyCode == KeyEvent.KEYCODE_BACK && cancelOnBack);
    }
}
