/*
 * Abstract base that declares title, icon, visibility, mode, progress and size operations, which
 * subclasses must implement. A few optional hooks come with do-nothing defaults. Those defaults
 * answer false to key, menu-open, prepare and checkable queries, and return null from
 * createActionMode. A subclass that overrides none of them therefore declines those events and
 * starts no action mode.
 */
package app.messages;

import app.common.ReplyLambda;
import app.ui.anim.ActionModeImpl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

public abstract class ActionModeCallback {
    public void onPrepare() {
    }

    public boolean isCheckable() {
        return false;
    }

    public ActionModeImpl createActionMode(ReplyLambda invoker) {
        return null;
    }

    public boolean onPrepareMenu() {
        return false;
    }

    public boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean onMenuOpened() {
        return false;
    }

    public abstract boolean isShowing();

    public abstract boolean onKeyShortcut(int i, KeyEvent keyEvent);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setProgress(int i);

    public abstract void setIcon(Drawable drawable);

    public abstract void setVisible(boolean z);

    public abstract void setMode(int i);

    public abstract void setHomeEnabled(boolean z);

    public abstract void setCollapsible(boolean z);

    public abstract void setTitleText(String str);

    public abstract void invalidate();

    public abstract Context getContext();

    public abstract void show();

    public abstract int getHeight();

    public abstract void setIndex(int i);

    public abstract void setOverlay(boolean isOverlay);
}
