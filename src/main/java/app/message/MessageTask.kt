package app.message

import app.pagecache.suspend.FlowFactory

/** What holds the folder source ([factory]) that [MessageRequest]s are asked of. */
class MessageTask(@JvmField val factory: FlowFactory)
