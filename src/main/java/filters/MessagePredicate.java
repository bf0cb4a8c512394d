package filters;

import java.util.function.Predicate;

/** Picks the local folders that a search refresh syncs; kind 9 (the unified inbox's refresh) keeps every folder. */
public final class MessagePredicate implements Predicate<Long> {
    public final int kind;

    public MessagePredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Long folderId) {
        // Any folder id that is present passes, whatever the kind; only null fails.
        return folderId != null;
    }
}
