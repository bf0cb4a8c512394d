/*
 * Runnable that applies one of the helper's animations to a pair of views: kind 0 uses enterAnim,
 * any other kind exitAnim. The helper's field is read when the runnable runs, not at construction.
 */
package app.messages;

import android.view.View;

public final class DeferredViewAction implements Runnable {

    public final int kind;
    public final DialogAnimator helper;
    public final View firstView;
    public final View secondView;

    public DeferredViewAction(DialogAnimator helper, View firstView, View secondView, int kind) {
        this.kind = kind;
        this.helper = helper;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DialogAnimator.animate(helper.enterAnim, firstView, secondView);
                return;
            default:
                DialogAnimator.animate(helper.exitAnim, firstView, secondView);
                return;
        }
    }
}
