package config

import app.config.MailboxSession

/** The message list's view of the accounts: the account store it finds accounts in. */
class EmailViewModel(val session: MailboxSession)
