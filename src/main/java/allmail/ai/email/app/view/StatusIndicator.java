/*
 * Shows one status child at a time: it inflates its children from a layout into itself and fades
 * between them when the shown child changes. Callers pick a child either by index or by an
 * IndicatorState, whose ordinal is used as the child index.
 */
package allmail.ai.email.app.view;

import app.resid.AnimIds;
import app.resid.LayoutIds;

import ui.IndicatorState;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;

public class StatusIndicator extends ToolableViewAnimator {
    public StatusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing true attaches the inflated views as children of this animator, and those
        // children are what the displayed index selects from.
        LayoutInflater.from(context).inflate(LayoutIds.status_indicator, this, true);

        setInAnimation(AnimationUtils.loadAnimation(context, AnimIds.fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(context, AnimIds.fade_out));
    }

    @Override
    public void setDisplayedChild(final int i) {
        // If the index is already shown, nothing is passed to the parent class, so repeated calls
        // with the same state do nothing.
        if (i != getDisplayedChild()) {
            super.setDisplayedChild(i);
        }
    }

    public void setDisplayedChild(final IndicatorState state) {
        // The order of the IndicatorState constants must match the order of the children in the
        // layout; for example, the constant with ordinal 2 shows the third child. A null state
        // throws when ordinal() is called.
        int newIndex = state.ordinal();
        setDisplayedChild(newIndex);
    }
}
