package sync;

/** The type the sync manager is also bound under (app.di3.ModuleDefinitionLambda kind 17). */
public interface SyncController {
}
