package fastadapter;

/**
 * The adapter of a list whose item views carry it in their `fastadapter_item_adapter` tag (the
 * first commit's FastAdapter-style lists; app.listener.ClickListener kind 0 hands it to the
 * row's click hook). list.adapter.FolderSession is it, with its sub-adapters and listeners.
 */
public interface FolderSession {
}
