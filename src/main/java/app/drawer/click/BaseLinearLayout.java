/*
 * Abstract LinearLayout base whose constructor passes a null context upward.
 */
package app.drawer.click;

import android.widget.LinearLayout;

public abstract class BaseLinearLayout extends LinearLayout {
      protected BaseLinearLayout() {
         super(null);
      }
}
