/*
 * Step object driven through three overridden hooks, whose behaviour is chosen by a fixed mode. In
 * mode 0, onDestroy fires the sequence's start callback once, and each advance call counts one
 * finished animator, firing the end callback and resetting when all are counted. In mode 1,
 * onDestroy makes a view visible, advance applies the stored visibility, and onDetach stops that
 * by setting done.
 */
package app.ui.anim;

import anim.AnimationCallback;

import widget.ViewHolder;

// mode 0 counts finished animations of an AnimationSequence, mode 1 shows a view and then applies its final visibility
public final class VisibilityStep extends app.util.CommonUtils {
  public boolean done;
  public final Object owner;
  /**
   * Mode 0 reuses this field as the finished-animator counter, not as a visibility.
   */
  public int visibility;
  public final int mode;

  public VisibilityStep(AnimationSequence owner) {
    super();
    this.mode = 0;
    this.owner = owner;
    this.done = false;
    this.visibility = 0;
  }
  public VisibilityStep(ViewHolder owner, int visibility) {
    super();
    this.mode = 1;
    this.owner = owner;
    this.visibility = visibility;
    this.done = false;
  }
  @Override
  public void onDetach() {
    switch (this.mode) {
      case 1:
        this.done = true;
        break;
      default:
        break;
    }
  }
  @Override
  public final void onDestroy() {
    switch (this.mode) {
      case 0:
        // The done guard lets onAnimationStart fire only once until advance resets it.
        if (this.done) break;
        AnimationSequence s = (AnimationSequence) this.owner;
        this.done = true;
        AnimationCallback callback = s.callback;
        if (callback != null)
          callback.onAnimationStart();
        break;
      default:
        ViewHolder entry = (ViewHolder) this.owner;
        entry.view.setVisibility(android.view.View.VISIBLE);
        break;
    }
  }
  @Override
  public final void advance() {
    switch (this.mode) {
      case 0:
        int idx = this.visibility;
        idx++;
        this.visibility = idx;
        AnimationSequence s = (AnimationSequence) this.owner;
        int size = s.animators.size();
        // With three animators, the first two calls only count, and the third makes idx 3 and
        // fires onAnimationEnd.
        if (idx != size) return;

        AnimationCallback callback = s.callback;
        if (callback != null)
          callback.onAnimationEnd();

        // Resetting the counter, done and started lets the sequence run again.
        this.visibility = 0;
        this.done = false;
        s.started = false;
        break;
      default:
        // Once onDetach has set done, the stored visibility is no longer applied.
        if (this.done) return;
        ViewHolder e = (ViewHolder) this.owner;
        e.view.setVisibility(this.visibility);
        break;
    }
  }
}
