package repository;

/** The contacts, over their DAO. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class ContactRepository {
    public final database.ContactDao dao;

    /**
     * Keeps the given DAO as passed; a null one is not refused.
     */
    public ContactRepository(database.ContactDao dao) {
        this.dao = dao;
    }
}
