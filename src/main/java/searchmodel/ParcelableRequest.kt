package searchmodel

import android.os.Parcel
import android.os.Parcelable

/** What the message list shows: the accounts' uuids and the folder ids (local store ids). */
class ParcelableRequest() : Parcelable {
    val accountUuids = ArrayList<String>()
    private val folderIds = ArrayList<Long>()
    var accountId: String? = null
    /** Whether every search group must match. */
    @JvmField var matchAll = false
    /** Search terms (the message pager adds the account's address). */
    @JvmField val queries = ArrayList<String>()
    val searchGroups = ArrayList<Any>()

    fun addSearchGroup(group: Any) {
        searchGroups.add(group)
    }

    /** Scopes the request to one folder: the message pager passes the folder id here. */
    fun setFromTime(folderId: Long) = setId(folderId)

    /**
     * Clears the list first, so the request holds at most one folder id.
     */
    fun setId(id: Long) {
        folderIds.clear()
        folderIds.add(id)
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    fun ids(): List<Long> = folderIds

    fun uuidArray(): Array<String> = accountUuids.toTypedArray()

    override fun describeContents() = 0

    /**
     * Only the uuids, folder ids and accountId are written, so matchAll, queries and search groups
     * arrive empty or false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(accountUuids)
        dest.writeLongArray(folderIds.toLongArray())
        dest.writeString(accountId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ParcelableRequest> {
            // Reads in the same order writeToParcel writes. A null long array leaves no folder
            // ids.
            override fun createFromParcel(source: Parcel) = ParcelableRequest().also {
                source.readStringList(it.accountUuids)
                source.createLongArray()?.forEach { id -> it.folderIds.add(id) }
                it.accountId = source.readString()
            }

            override fun newArray(size: Int) = arrayOfNulls<ParcelableRequest>(size)
        }
    }
}
