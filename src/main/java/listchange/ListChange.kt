package listchange

/** A change to the messages a list shows (the account's store changed). */
class ListChange(val accountUuid: String?)
