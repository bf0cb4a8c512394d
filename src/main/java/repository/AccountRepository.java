package repository;

/** The accounts, over their DAO. (Declared by app.di3.ModuleDefinitionLambda; holds what it is built with.) */
public final class AccountRepository {
    public final database.AccountDao dao;

    /**
     * Keeps the given DAO as passed; a null one is not refused.
     */
    public AccountRepository(database.AccountDao dao) {
        this.dao = dao;
    }
}
