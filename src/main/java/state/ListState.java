package state;

/** The message list state ListRepository is built with (app/di2/ModuleDefinitions index 27). */
public final class ListState {
}
