/*
 * Action-mode handler bound to a view. Its constructor builds a CallbackBuilder whose owner
 * callback wraps this handler. It uses the default clock and leaves every range, selection, close
 * and detach listener unset. The state starts at 2, and actionMode stays null until something else
 * assigns it.
 */
package app.compose2;

import clock.Clock;

import callbacks.CallbackBuilder;

import app.sync.RetrofitUtilsKt;

import android.view.ActionMode;
import android.view.View;

public final class TextActionModeCallback implements ActionModeHandler {

    public final View view;
    public final CallbackBuilder callbackBuilder;
    public int state;
    public ActionMode actionMode;

    public TextActionModeCallback(View view) {
        this.view = view;
        // The owner callback holds a reference to this handler, passed before construction
        // finishes.
        RetrofitUtilsKt retrofit = new RetrofitUtilsKt(this, 16);
        Clock clock = Clock.DEFAULT;
        CallbackBuilder builder = new CallbackBuilder(0);
        builder.ownerCallback = retrofit;
        builder.clock = clock;
        builder.onRangeChanged = null;
        builder.onSelected = null;
        builder.onClosed = null;
        builder.onDetached = null;
        this.callbackBuilder = builder;
        this.state = 2;
    }
}
