package events

import app.config.Account2

/** Posted on the EventBus when an account is chosen in the drawer. */
class OpenAccountEvent(val account: Account2)
