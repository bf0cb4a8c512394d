package app.status

import app.pagecache.suspend.FlowFactory

/** What holds the folder source ([repository]) whose folders of one account are observed. */
class StatusHost(@JvmField val repository: FlowFactory)
