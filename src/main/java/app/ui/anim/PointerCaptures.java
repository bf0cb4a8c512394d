/*
 * Forwards a pointer-capture change straight to a window callback.
 */
package app.ui.anim;

import android.view.Window;

public abstract class PointerCaptures {
  public static void setPointerCaptureState(Window.Callback callback, boolean state) {
    callback.onPointerCaptureChanged(state);
  }
}
