package app.viewholder;

/** What a view-holder task's continuation resolves to. */
public final class ViewHolderTarget {
}
