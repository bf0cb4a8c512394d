package repository;

/** The messages, over their DAO. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class MessageRepository {
    public final database.MessageDao dao;

    /**
     * Keeps the given DAO as passed; a null one is not refused.
     */
    public MessageRepository(database.MessageDao dao) {
        this.dao = dao;
    }
}
