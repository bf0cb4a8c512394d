/*
 * Abstract ConstraintLayout base whose constructor passes null context and attributes upward.
 */
package app.drawer.click;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout {
    protected BaseConstraintLayout() {
        super(null, null);
    }
}
