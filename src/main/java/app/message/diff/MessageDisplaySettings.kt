package app.message.diff

/** The list's display options read at resume (sort, view switches, sizes), in the order given. */
class MessageDisplaySettings(vararg val values: Any?)
