package app.source

import app.sizes.Event

/** What holds the general settings ([event]) whose "show recent changes" value the change log follows. */
class EmailSource(@JvmField val event: Event)
