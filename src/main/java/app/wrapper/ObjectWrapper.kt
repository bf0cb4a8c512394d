/*
 * Wraps one target object of varying kind together with an integer type code, and implements many
 * unrelated callback interfaces on top of it. Each method casts `target` to the kind it expects,
 * so calling a method on a wrapper built around a different kind fails with ClassCastException.
 * The constructors fix the type code: 15 for the capability set, 9 for the byte buffer, 17 for
 * either insets wrapper and 13 for the Clock, while the Int constructor uses its argument both to
 * pick the target and as the code. `createHelper` is the only method that reads `type`.
 */
package app.wrapper

import android.content.ContentResolver
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.WindowInsetsController
import android.widget.EditText
import allmail.ai.email.app.mail.Flag
import app.action.ActionLambda
import app.api.ApiClient
import app.collection.RenderContext
import app.collection.ScatterConstants
import app.collection.ScatterMap
import app.collection.ScatterSet
import app.command.CommandFactory
import app.command.PendingCommand
import app.contacts.ContactCursors
import app.dispatch2.Clock
import app.fcm.FcmTokenCallback
import app.helper.HelperFactory
import app.loader.FetcherFactory
import app.loader.HelperSpec
import app.loader.ObjectHelper
import app.loader.PendingLoader
import app.loader.SlotAdapter
import app.loader.SlotHelper
import app.loader.ValueStore
import app.menu.MenuOpener
import app.message.registry.CancelFunctionReference
import app.message.registry.MessageRegistry
import app.messaging.MessageDispatcher
import app.pagecache.suspend.Objects2
import app.pagecache.suspend.SuspendCache
import app.render.Renderer
import app.retrofit.RetrofitUtilsKt
import app.style.TextStyleDefaults
import app.sync.SwipeHandler
import androidx.appcompat.view.menu.MenuBuilder
import app.view.InsetsControllerCompat
import app.view.LegacyInsetsCompat
import app.view.ViewOffsets
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.data.DataFetcher
import com.bytehamster.lib.preferencesearch.SearchPreferenceActionView
import com.facebook.FacebookSdk
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.gson.internal.ObjectConstructor
import java.io.IOError
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

class ObjectWrapper(@JvmField val target: Any, @JvmField val type: Int) : SwipeHandler, SuspendCache, MenuOpener, HelperFactory, FetcherFactory, PendingLoader, ObjectConstructor<Any> {

    constructor(set: HashSet<*>) : this(Collections.unmodifiableSet(set), 15) {
    }

    /**
     * The buffer is big-endian and its limit is cut to `i`, so `getShortAt` sees only the first
     * `i` bytes of the array.
     */
    constructor(byteArray: ByteArray, i: Int) : this((ByteBuffer.wrap(byteArray).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(i) as ByteBuffer, 9) {
    }

    /**
     * API 30 and above get an InsetsControllerCompat bound to the view; older releases fall back
     * to LegacyInsetsCompat, and both share type code 17.
     */
    constructor(view: View) : this(if (Build.VERSION.SDK_INT >= 30) InsetsControllerCompat(view).also { it.target = view } else LegacyInsetsCompat(view), 17) {
    }

    constructor(windowInsetsController: WindowInsetsController) : this(InsetsControllerCompat(null).also { it.controller = windowInsetsController }, 17) {
    }

    /**
     * Each known code builds a fresh target of its own kind. Any other code, including 0, gets an
     * asynchronous Handler on the main looper.
     */
    constructor(i: Int) : this(when (i) {
        10 -> ConcurrentHashMap<Any, Any>()
        14 -> ApiClient(arrayOfNulls<RetrofitUtilsKt>(16))
        18 -> ArrayList<Any?>()
        19 -> {
            val group = ScatterConstants.emptyGroup
            ScatterMap()
        }
        20 -> ValueStore(7)
        23 -> {
            val sharedPreferences = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0)
            sharedPreferences
        }
        else -> androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper())
    }, i) {
    }

    constructor(lockableDatabase: Clock) : this(lockableDatabase, 13) {
    }

    fun takeElement(holder: MessageDispatcher) {
        target as ApiClient
        // Walks from the end so that `removeAt` shifts only entries already visited; a forward
        // loop would skip the element after each removal.
        for (i in target.size - 1 downTo 0) {
            val handle = target.elements[i] as RetrofitUtilsKt
            if (handle.state.count == 0) {
                target.removeAt(i)
            }
        }
    }

    /**
     * Returns false and leaves the view untouched when the behavior refuses the dismiss. Otherwise
     * it moves the view one full width sideways, hides it, then notifies the listener.
     */
    override fun onSwipe(view: View): Boolean {
        val behavior = target as SwipeDismissBehavior<*>
        if (behavior.canSwipeDismissView(view)) {
            val ocv = ViewOffsets.tagsMap
            val b = view.layoutDirection == 1
            val d = behavior.dismissDirection
            // Layout direction 1 is right-to-left. Example: a 300 px wide view with direction 0 in
            // left-to-right layout moves to +300, and the same view in right-to-left layout moves
            // to -300.
            val w = when {
                d == 0 && b || d == 1 && !b -> -view.width
                else -> view.width
            }
            ViewOffsets.setTranslationX(w, view)
            view.alpha = 0f
            val l = behavior.dismissListener
            if (l != null) {
                l.onDismiss(view)
            }
            return true
        }
        return false
    }

    override fun addItem(item: MenuBuilder, flag: Boolean) {
        (target as TextStyleDefaults).showMenu(item)
    }

    /**
     * With an editor already present the text is set at once. Otherwise the query is parked in
     * `pendingQuery`, and nothing happens at all when `B8bBB` is null.
     */
    override fun setSearchText(query: String) {
        val s = (target as SearchPreferenceActionView).B8bBB
        if (s != null) {
            val editor = s.searchEditor
            if (editor != null) {
                (editor.editText as EditText).setText(query)
            } else {
                s.pendingQuery = query
            }
        }
    }

    /**
     * Requires `target` to be a parameterized type whose first argument is a plain class. For
     * example, `EnumSet<Color>` yields an empty set of Color, while a raw or wildcard type throws
     * JsonIOException.
     */
    override fun construct(): Any {
        val raw = target as Type
        if (raw !is ParameterizedType) {
            throw com.google.gson.JsonIOException("Invalid EnumSet type: ${raw.toString()}")
        }
        val type = raw.actualTypeArguments[0]
        if (type !is Class<*>) {
            throw com.google.gson.JsonIOException("Invalid EnumSet type: ${raw.toString()}")
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(type as Class<Nothing>)
    }

    /**
     * Returns early when messageIds is empty, but the finally block still decrements batchDepth
     * after begin().
     */
    fun updateMessageFlags(account: String, messageIds: List<String>, flag: Flag, isRead: Boolean) {
        val dispatcher = (target as MessageRegistry).getDispatcher(account)
        try {
            dispatcher.begin()
            val refs = ArrayList<CancelFunctionReference>()
            for (messageId in messageIds) {
                // Builds one reference per id in list order, without removing duplicate ids.
                refs.add(CancelFunctionReference(messageId, dispatcher))
            }
            if (refs.isEmpty()) return
            dispatcher.updateFlags(refs, Collections.singleton(flag), isRead)
        } finally {
            // Decrements batchDepth so that any enclosing batch on the same dispatcher stays open.
            dispatcher.batchDepth--
        }
    }

    override fun createStreamFetcher(uri: Uri): DataFetcher<*> {
        return StreamLocalUriFetcher(target as ContentResolver, uri)
    }

    /**
     * Reports every scheme as unsupported.
     */
    override fun isSupported(scheme: String): Boolean {
        return false
    }

    /**
     * A set value loses only `value`, and the key is dropped once the set empties. A single value
     * is compared with `==` (equals), and the key is removed only on a match.
     */
    fun removeEntry(key: Any, value: Any): Boolean {
        val map = target as ScatterMap
        val v = map.get(key) ?: return false
        return if (v is ScatterSet) {
            val removed = v.remove(value)
            if (removed && v.isEmpty()) map.remove(key)
            removed
        } else if (v == value) {
            map.remove(key)
            true
        } else false
    }

    override fun loadPendingCommands(db: SQLiteDatabase): Any {
        var cursor: Cursor? = null
        try {
            // Rows are read in ascending id order, so commands come back in the order they were
            // stored.
            cursor = db.query("pending_commands", arrayOf("id", "command", "data"), null, null, null, null, "id ASC")
            val list = ArrayList<PendingCommand>()
            while (cursor.moveToNext()) {
                val id = cursor.getLong(0)
                val command = cursor.getString(1)
                val data = cursor.getString(2)
                // A command name with no registered factory aborts the whole load; the partly
                // built list is discarded.
                val handler = (target as Objects2).handlers.byName[command] as CommandFactory<*>?
                if (handler == null) throw IllegalArgumentException("Unsupported pending command type!")
                val pcCmd: PendingCommand
                try {
                    pcCmd = handler.create(data) as PendingCommand
                    pcCmd.id = id
                } catch (e: IOException) {
                    // An IOException from a factory is rethrown as an IOError. The finally block
                    // still closes the cursor.
                    throw IOError(e)
                }
                list.add(pcCmd)
            }
            return list
        } finally {
            ContactCursors.closeQuietly(cursor)
        }
    }

    fun dispatchEvent(statement: RenderContext, message: Renderer, batchEnter: MessageDispatcher, uuid: Boolean): Boolean {
        var dispatched = false
        target as ApiClient
        val n = target.size
        if (n > 0) {
            val items = target.elements
            var i = 0
            while (true) {
                // Every element is dispatched, even after an earlier one returned true, because
                // `dispatch` runs before the flag is tested. The result is true if any element
                // returned true.
                val dispatch = (items[i] as RetrofitUtilsKt).dispatch(statement, message, batchEnter, uuid)
                if (dispatch || dispatched) {
                    dispatched = true
                }
                if (++i >= n) break
            }
        }
        return dispatched
    }

    override fun openMenu(menu: MenuBuilder): Boolean {
        val cb = (target as TextStyleDefaults).window.callback
        if (cb != null) {
            cb.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Type 20 gets a SlotAdapter over its ValueStore. Every other wrapper hands itself to an
     * ObjectHelper.
     */
    override fun createHelper(spec: HelperSpec): SlotHelper {
        return when (type) {
            20 -> SlotAdapter(target as ValueStore, 1)
            else -> ObjectHelper(this)
        }
    }

    fun min() {
        target as ApiClient
        var i = 0
        // The index advances only past kept elements. A disabled handle is released and removed in
        // place, so the next element slides into slot `i`.
        while (i < target.size) {
            val handle = target.elements[i] as RetrofitUtilsKt
            if (!handle.config.enabled) {
                handle.release()
                target.removeAt(i)
            } else {
                i++
                (handle.flush())
            }
        }
    }

    fun getShortAt(index: Int): Short {
        val buffer = target as ByteBuffer
        // The bound is `remaining()`, but `getShort(index)` reads at an absolute index. Example:
        // with position 0 and limit 10, index 8 reads bytes 8 and 9, while index 9 returns -1.
        return if (buffer.remaining() - index >= 2) buffer.getShort(index) else (-1).toShort()
    }

    // Stores a single value directly and switches to a set once a key holds several distinct values.
    fun putMulti(key: Any, value: Any) {
        val map = target as ScatterMap
        // A negative result marks a missing key, and its bitwise inverse gives the free slot: -4
        // becomes 3.
        val index = map.indexOf(key)
        val insertAt = index < 0
        val existing = if (insertAt) null else map.values[index]
        // A repeat of the same instance (`===`) leaves the value as is. A second, different value
        // turns the entry into a set holding both, and later values are added to that set.
        val newV: Any =
            if (existing == null) value
            else if (existing is ScatterSet) { existing.add(value); existing }
            else if (existing === value) existing
            else ScatterSet().apply {
                add(existing); add(value)
            }

        if (insertAt) {
            val at = index.inv()
            map.keys[at] = key
            map.values[at] = newV
        } else {
            map.values[index] = newV
        }
    }

    // Walks every occupied slot (control byte < 0x80) and drops the given value from it.
    fun removeScope(other: Any) {
        val map = target as ScatterMap
        val md = map.control
        val lastIndex = md.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                // Each long packs eight one-byte slot controls, lowest byte first.
                var w = md[i]
                // Skips a group only when every byte has its top bit set and its low bit clear.
                // Any other group may hold occupied slots and is scanned byte by byte.
                if ((w.inv() shl 7) and w and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    var j = 0
                    // Evaluates to 8 for every group before `lastIndex` and to 7 for the last one.
                    // Example: i equal to `lastIndex` gives `(0).inv() ushr 31` = 1, so only seven
                    // slots are scanned and the method then returns.
                    val b = 8 - (((i - lastIndex).inv()) ushr 31)
                    while (j < b) {
                        if ((w and 0xFFL) < 128L) {
                            val idx = (i shl 3) + j
                            val k = map.keys[idx]
                            val v = map.values[idx]
                            val shouldRemove: Boolean
                            // A set loses `other` and its slot is removed once empty. A single
                            // value is removed only when it is the same instance.
                            if (v is ScatterSet) {
                                v.remove(other)
                                shouldRemove = v.isEmpty()
                            } else {
                                shouldRemove = v === other
                            }
                            if (shouldRemove) {
                                map.removeAt(idx)
                            }
                        }
                        // Shifting by 8 brings the next slot's control byte into the low byte for
                        // the `< 128` test.
                        w = w shr 8
                        j++
                    }
                    if (b != 8) return
                }
                if (i == lastIndex) break
                i++
            }
        }
    }

    companion object {
        @JvmStatic
        fun parseCapabilities(statement: ActionLambda): ObjectWrapper? {
            if (!statement.isEmpty() && FcmTokenCallback.matches(statement.get(0), "CAPABILITY")) {
                val size = statement.size
                val names = HashSet<String>(size - 1)
                for (i in 1 until size) {
                    if (!statement.isValidAt(i))
                        return null
                    names.add((statement.get(i) as String).uppercase(Locale.US))
                }
                return ObjectWrapper(names)
            }
            return null
        }
    }
}
