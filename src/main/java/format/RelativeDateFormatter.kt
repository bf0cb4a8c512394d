package format

import android.content.Context
import android.text.format.DateUtils
import mail.Clock

/** A message date as the list shows it: the time for today's messages, else the date. */
class RelativeDateFormatter(val context: Context, val clock: Clock) {
    fun formatDate(timestamp: Long): String {
        // 0 means no date and shows as empty text, not the epoch.
        if (timestamp == 0L) return ""
        // Whether it is today depends on the device's time zone.
        val flags = if (DateUtils.isToday(timestamp)) DateUtils.FORMAT_SHOW_TIME else DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_ALL
        return DateUtils.formatDateTime(context, timestamp, flags)
    }
}
