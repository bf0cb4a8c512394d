package repository;

import state.ListState;

/** The message list repository over the list state (app/di2/ModuleDefinitions index 27). */
public final class ListRepository {
    public final ListState state;

    /**
     * Keeps the given list state, shared with whoever passed it in.
     */
    public ListRepository(ListState state) {
        this.state = state;
    }
}
