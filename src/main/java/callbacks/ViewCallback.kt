package callbacks

import android.view.View

/** Long-press action for a view; kind 1 (the toolbar menu icon) just consumes the press. */
class ViewCallback(val view: View, val kind: Int) : View.OnLongClickListener {
    /**
     * Returning true consumes the press, so nothing else handles it.
     */
    override fun onLongClick(v: View?): Boolean = true
}
