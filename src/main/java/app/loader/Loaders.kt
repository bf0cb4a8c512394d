package app.loader

import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

/** Makes a stream fetcher for a uri whose scheme it supports. */
interface FetcherFactory {
    /**
     * Meant for uris whose scheme isSupported accepts; the fetcher streams that uri's data.
     */
    fun createStreamFetcher(uri: Uri): DataFetcher<*>
    fun isSupported(scheme: String): Boolean
}

/** What a helper is asked for; passed along to the factory. */
class HelperSpec(@JvmField val value: Any?)

/** A helper that reads and writes slots. */
interface SlotHelper

/** A helper over the object wrapper it was made by. */
class ObjectHelper(@JvmField val owner: Any) : SlotHelper

/** A helper over a value store, with its kind. */
class SlotAdapter(@JvmField val store: ValueStore, @JvmField val kind: Int) : SlotHelper

/** A store of values with room for the given number of slots. */
class ValueStore(capacity: Int) {
    /**
     * All slots start null. Capacity fixes the count, so a slot index lies in 0 until capacity.
     */
    @JvmField val slots: Array<Any?> = arrayOfNulls(capacity)
}

/** Reads the commands still queued in a database. */
interface PendingLoader {
    fun loadPendingCommands(db: android.database.sqlite.SQLiteDatabase): Any
}
