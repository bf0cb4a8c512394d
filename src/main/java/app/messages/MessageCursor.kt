/*
 * MessageCursor wraps one untyped source object and reads it according to the constructor that
 * built it. The source can be a Cursor of message rows, an ArrayList of header fields, a
 * StringBuilder of joined ints, a main-thread Handler, a Matcher, a SearchQuery, a read-only set,
 * a FolderInfo for loading a folder, a ScrollController, or an ActionBarHost for menus. Each
 * method casts source to the type its role needs, so calling a method meant for another role fails
 * at that cast. The mutable handleWait flag means something different in each role: it switches
 * header validation, marks the first appended int, guards against re-entry, includes deleted rows,
 * or enables scrolling.
 */
package app.messages

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.Looper
import androidx.appcompat.widget.ActionMenuView
import app.callbacks.ScrollController
import app.engine.RecycleTask
import app.mail.Address
import app.mail.message.Header
import app.mail.message.HeaderField
import app.mail.message.HeaderValidator
import app.mail.message.MessageHeaderPair
import app.effects.ReaderException
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.appcompat.view.menu.MenuBuilder as OptionsMenu
import app.model.Element
import app.nestedscroll.ScrollConnection
import app.preview.PreviewResult
import app.recycler.HandlerCallback
import app.search.SearchQuery
import app.pagecache.suspend.DatabaseAction as DbCallback
import app.pagecache.suspend.FolderInfo
import app.storage.LoadMessagesCallback
import app.storage.MessageDetails
import app.storage.MessageRow
import app.text.Matcher
import app.unit.FlingVelocity
import app.visitor.IntVisitor
import java.io.BufferedWriter
import java.io.IOException
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.util.Collections

// One holder for several roles; [kind] tells which role an instance plays.
class MessageCursor : MenuCallback, MessageRow, DbCallback, IntVisitor, ScrollConnection {
    /**
     * Outside the constructors, only toString reads kind, and it prints headers for kind 3; the
     * kind-only constructor uses 10 to choose a Handler.
     */
    var kind: Int
    /**
     * The object every role method casts to its own type; it is fixed at construction, so an
     * instance keeps one role for its lifetime.
     */
    val source: Any?
    var handleWait = false

    constructor(kind: Int, source: Any?, waiting: Boolean) {
        this.kind = kind
        this.source = source
        handleWait = waiting
    }

    constructor(source: Any?, kind: Int) {
        this.kind = kind
        this.source = source
    }

    /**
     * Kind 10 gets a main-looper Handler, which dispatchRunnable posts to; any other kind gets an
     * empty list that the header methods cast to ArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        source = when (kind) {
            10 -> Handler(Looper.getMainLooper(), HandlerCallback(1))
            else -> mutableListOf<Any>()
        }
    }

    /**
     * Callers cannot change the set through this wrapper.
     */
    constructor(set: HashSet<*>?, waiting: Boolean) {
        kind = 7
        source = Collections.unmodifiableSet(set)
        handleWait = waiting
    }

    constructor(search: SearchQuery, waiting: Boolean, defaults: Int) {
        kind = 5
        source = search
        // Bit 8 of the defaults mask falls back to false
        handleWait = if ((defaults and 8) != 0) false else waiting
    }

    /**
     * Delegates with kind 2, then stores the flag that isStrict reports to regionMatches.
     */
    constructor(matcher: Matcher?, waiting: Boolean) : this(matcher, 2) {
        handleWait = waiting
    }

    /**
     * The flag starts true so the first appendInt adds no separator.
     */
    constructor(builder: StringBuilder?) {
        kind = 8
        source = builder
        handleWait = true
    }

    /**
     * Header names match case-insensitively, and the first value added wins; the result is null
     * when no header has that name.
     */
    fun getHeader(name: String?): String? {
        return getHeaderValues(name).firstOrNull()
    }

    override fun isDeleted(): Boolean {
        return (source as Cursor).getInt(13) == 1
    }

    /**
     * The flag works as "nothing appended yet": appending 3 then 5 yields "3, 5".
     */
    override fun appendInt(element: Element?, i: Int) {
        val builder = source as StringBuilder
        if (handleWait) {
            handleWait = false
        } else {
            builder.append(", ")
        }
        builder.append(i)
    }

    /**
     * The flag guards against re-entry, so a nested close triggered while popups are dismissed
     * returns at once. The panel id 108 is the same one onOpenSubMenu passes.
     */
    override fun onCloseMenu(menu: OptionsMenu, allowed: Boolean) {
        if (handleWait) {
            return
        }
        handleWait = true
        val host = source as ActionBarHost
        host.toolbar.dismissPopupMenus()
        host.callback.onPanelClosed(108, menu)
        handleWait = false
    }

    /**
     * The size is read only when the flag is set; otherwise it is reported as 0.
     */
    override fun getSize(): Int {
        return if (true == handleWait) {
            (source as Cursor).getInt(17)
        } else 0
    }

    override val addresses: List<Any>
        get() {
            return Address.unpack((source as Cursor).getString(4)).toList()
        }

    /**
     * The text in column 9 is parsed, and its ordinal picks the result. Only ordinal 1 carries the
     * preview text from column 10, for example ordinal 0 gives PreviewResult(1, null).
     */
    override val previewType: PreviewResult
        get() {
            val cursor = source as Cursor
            val messageDetails = MessageDetails.fromString(cursor.getString(9))
            return when (messageDetails.ordinal) {
                0 -> PreviewResult(1, null)
                1 -> PreviewResult(2, cursor.getString(10))
                2 -> PreviewResult(3, null)
                3 -> PreviewResult(4, null)
                else -> throw NoWhenBranchMatchedException()
            }
        }

    /**
     * A task runs inline only when none is already running here and z is false. A call made from
     * inside r.run sees the flag set and is queued to the Handler as message 1, so tasks never
     * nest.
     */
    @Synchronized
    fun dispatchRunnable(
        r: RecycleTask,
        z: Boolean
    ) {
        if (!handleWait && !z) {
            handleWait = true
            r.run()
            handleWait = false
        } else {
            (source as Handler).obtainMessage(1, r).sendToTarget()
        }
    }

    /**
     * Null matcher → isStrict; match result 0 → true, 1 → false, anything else → isStrict.
     * Example: with a strict instance, a result of 2 returns true.
     */
    fun regionMatches(i: Int, proxy: CharSequence?): Boolean {
        if (proxy == null || i < 0 || proxy.length - i < 0) {
            throw IllegalArgumentException()
        }
        val n: Matcher? = source as Matcher?
        if (n == null) {
            return isStrict()
        }
        val n2 = n.match(i, proxy)
        return if (n2 != 0) {
            if (n2 != 1) isStrict() else false
        } else true
    }

    override val isAnswered: Boolean
        get() {
            return (source as Cursor).getInt(11) == 1
        }

    /**
     * Validation runs only when the flag is set, and a ReaderException becomes an AssertionError.
     * Existing headers with the same name are kept, so repeats accumulate.
     */
    fun addHeader(name: String?, value: String) {
        if (handleWait) {
            try {
                HeaderValidator.validate(name, value)
            } catch (e: ReaderException) {
                throw AssertionError("Invalid header", e)
            }
        }
        (source as ArrayList<Any>).add(MessageHeaderPair(name, value))
    }

    /**
     * The arguments are ignored and the result is 0.
     */
    override fun getInternalDateOrZero(i: Int, l: Long): Long {
        return 0L
    }

    override val isFlagged: Boolean
        get() {
            return (source as Cursor).getInt(12) == 1
        }

    override val hasAttachments: Boolean
        get() {
            return (source as Cursor).getInt(15) > 0
        }

    override val ccList: List<Any>
        get() {
            return Address.unpack((source as Cursor).getString(3)).toList()
        }

    /**
     * The writer is flushed rather than closed, so out stays open for the caller; headers are
     * written as UTF-8.
     */
    @Throws(IOException::class)
    fun writeTo(out: OutputStream) {
        val writer = BufferedWriter(OutputStreamWriter(out, Charsets.UTF_8), 1024)
        appendHeaders(writer)
        writer.flush()
    }

    override val date: Long
        get() {
            return (source as Cursor).getLong(2)
        }

    /**
     * This drops every header with the name, matched case-insensitively, before adding the new
     * one, so exactly one remains.
     */
    fun setHeader(name: String?, value: String) {
        removeHeader(name)
        addHeader(name, value)
    }

    /**
     * The folder is opened before its id is read. A set flag drops the "deleted = 0" filter so
     * deleted rows are included. The folder id is bound as a string argument, and
     * LoadMessagesCallback fills messages2 inside database.execute before the read-only view is
     * returned.
     */
    override fun execute(db: SQLiteDatabase?): Any {
        val folderInfo = source as FolderInfo
        folderInfo.ensureOpen()
        val query =
            "SELECT subject, sender_list, date, uid, flags, messages.id, to_list, cc_list, bcc_list, reply_to_list, attachment_count, internal_date, messages.message_id, folder_id, preview, threads.id, threads.root, deleted, read, flagged, answered, forwarded, message_part_id, messages.mime_type, preview_type, header FROM messages LEFT JOIN message_parts ON (message_parts.id = messages.message_part_id) LEFT JOIN threads ON (threads.message_id = messages.id) WHERE empty = 0 AND " +
                (if (handleWait) "" else "deleted = 0 AND ") + "folder_id = ? ORDER BY date DESC"
        val selectArgs = arrayOf(java.lang.Long.toString(folderInfo.id))
        val messages = folderInfo.source
        val messages2 = ArrayList<Any?>()
        val callback = LoadMessagesCallback(messages, query, selectArgs, folderInfo, messages2)
        messages.database.execute(false, callback)
        return Collections.unmodifiableList(messages2)
    }

    override val folderId: Long
        get() {
            return (source as Cursor).getLong(6)
        }

    /**
     * When the flag is clear, nothing is consumed. Otherwise the controller flings with messageId,
     * and the consumed amount is messageId minus what the fling left over.
     */
    override suspend fun awaitResult(threadRootId: Long, messageId: Long): FlingVelocity {
        val consumed = if (!handleWait) {
            0L
        } else {
            val remaining = (source as ScrollController).fling(messageId)
            FlingVelocity.minus(messageId, remaining.packedValue)
        }
        return FlingVelocity(consumed)
    }

    /**
     * This is a no-op when no header matches.
     */
    fun removeHeader(name: String?) {
        val list = source as ArrayList<HeaderField>
        list.removeAll { it.name.equals(name, ignoreCase = true) }
    }

    fun isStrict(): Boolean {
        return true == handleWait
    }

    override fun onOpenSubMenu(menu: OptionsMenu): Boolean {
        (source as ActionBarHost).callback.onMenuOpened(108, menu)
        return true
    }

    /**
     * The offset is computed only when the flag is set and no scroll is in progress. threadRootId
     * is turned into a float, direction-adjusted, dispatched as a raw delta, adjusted back, and
     * converted to an offset; otherwise the result is 0.
     */
    override fun countMatches(messageId: Long, threadRootId: Long, feedId: Int): Long {
        var result = 0L
        if (true == handleWait) {
            val controller = source as ScrollController
            if (!controller.state.isScrollInProgress()) {
                result = controller.toOffset(
                    controller.reverseIfNeeded(
                        controller.state.dispatchRawDelta(
                            controller.reverseIfNeeded(controller.toFloat(threadRootId))
                        )
                    )
                )
            }
        }
        return result
    }

    /**
     * A raw Header already contains its name and is written as is, while a pair is written as
     * "name: value". Every entry ends with CRLF, for example ("Subject", "Hi") → "Subject:
     * Hi\r\n".
     */
    fun appendHeaders(to: Appendable) {
        for (obj in source as ArrayList<HeaderField>) {
            when (obj) {
                is Header -> to.append(obj.value)
                is MessageHeaderPair -> {
                    to.append(obj.name)
                    to.append(": ")
                    to.append(obj.value)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            to.append("\r\n")
        }
    }

    override suspend fun loadNothing(messageId: Long): FlingVelocity {
        return FlingVelocity(0L)
    }

    override val messageId: Long
        get() {
            return (source as Cursor).getLong(7)
        }

    /**
     * Values keep their insertion order.
     */
    fun getHeaderValues(name: String?): Array<String> {
        return (source as ArrayList<HeaderField>).asSequence()
            .filter { it.name.equals(name, ignoreCase = true) }
            .map { it.value }
            .toList()
            .toTypedArray()
    }

    /**
     * When checks are on, raw must begin with name (case-sensitive), and only the text after the
     * first colon is validated, with leading spaces removed. For example, "Subject: Hi" validates
     * "Hi", and a trailing colon validates "". The stored entry is the whole raw string.
     */
    fun addRawHeader(name: String, raw: String) {
        if (true == handleWait) {
            if (false == raw.startsWith(name, false)) {
                throw AssertionError("Raw header value needs to start with header name")
            }
            val i = raw.indexOf(':')
            val trimmed = if (i == raw.lastIndex) {
                ""
            } else {
                raw.substring(i + 1).trimStart()
            }
            try {
                HeaderValidator.validate(name, trimmed)
            } catch (e: ReaderException) {
                throw AssertionError("Invalid header", e)
            }
        }
        (source as ArrayList<Any>).add(Header(name, raw))
    }

    override val toList: List<Any>
        get() {
            return Address.unpack((source as Cursor).getString(5)).toList()
        }

    override val hasRoot: Boolean
        get() {
            return (source as Cursor).getInt(14) == 1
        }

    override val threadRootId: Long
        get() {
            return (source as Cursor).getLong(16)
        }

    override fun getSenderList(): String {
        val cursor = source as Cursor
        val string = cursor.getString(1)
        return string
    }

    override fun getId(): Long {
        return (source as Cursor).getLong(0)
    }

    override fun getSubject(): String? {
        return (source as Cursor).getString(8)
    }

    /**
     * Only kind 3 renders the header list as text; other kinds use the default representation.
     */
    override fun toString(): String {
        val sb: StringBuilder
        when (kind) {
            3 -> {
                sb = StringBuilder()
                appendHeaders(sb)
                return sb.toString()
            }
            else -> return super.toString()
        }
    }

}
