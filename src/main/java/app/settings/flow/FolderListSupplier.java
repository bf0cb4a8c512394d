/*
 * Supplies an account's folder from the session's database and chooses the channel by kind. Kind 0
 * selects MESSAGES, and any other value selects MISCELLANEOUS.
 */
package app.settings.flow;

import app.di2.Database;
import app.di2.ChannelType;

import kotlin.jvm.functions.Function0;
import app.config.Account2;

public final class FolderListSupplier implements Function0 {
  public final Account2 account;
  public final FolderSession session;
  public final int kind;

  public FolderListSupplier(FolderSession session, Account2 account, int kind) {
      this.kind = kind;
      this.session = session;
      this.account = account;
  }

  public final Object invoke() {
    Account2 account = this.account;
    FolderSession session = this.session;
    switch (kind) {
        case 0: {
          Database database = (Database)session.database.getValue();
          ChannelType type = ChannelType.MESSAGES;
          // getClass on a null database throws NullPointerException, so a missing database fails
          // here before the folder lookup.
          database.getClass();
          return Database.getFolder(account, type);
        }
        default: {
          Database database = (Database)session.database.getValue();
          ChannelType type = ChannelType.MISCELLANEOUS;
          database.getClass();
          return Database.getFolder(account, type);
        }
    }
  }
}
