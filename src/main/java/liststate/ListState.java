package liststate;

/**
 * The owner of a choice list (LazyListContent): handed to each option's saver when that option is
 * chosen. The first commit calls no member of it.
 */
public final class ListState {
}
