package repository;

/** The folders, over their DAO. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class FolderRepository {
    public final database.FolderDao dao;

    /**
     * Keeps the given DAO as passed; a null one is not refused.
     */
    public FolderRepository(database.FolderDao dao) {
        this.dao = dao;
    }
}
