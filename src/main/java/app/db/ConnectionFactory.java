/*
 * Declares how a DatabaseConnection is obtained for an AccountTask.
 */
package app.db;

import app.auth.AccountTask;

public interface ConnectionFactory {

    DatabaseConnection createConnection(AccountTask account);
}
