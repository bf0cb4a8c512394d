package app.viewholder;

/** The value a view-holder task completes with (ignored by its continuation). */
public final class ViewHolderSource {
}
