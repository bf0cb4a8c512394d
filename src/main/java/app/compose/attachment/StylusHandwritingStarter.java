/*
 * Asks the given input method manager to start stylus handwriting on the given view. The shared
 * instance holds no state.
 */
package app.compose.attachment;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingStarter {
    public static final StylusHandwritingStarter instance = new StylusHandwritingStarter();

    public final void startHandwriting(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}
