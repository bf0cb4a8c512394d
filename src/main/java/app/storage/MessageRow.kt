package app.storage

import app.preview.PreviewResult

/** One stored message as the list reads it from a row of the local store. */
interface MessageRow {
    /**
     * These are functions, while the rest are properties that Java reads through get and is
     * methods.
     */
    fun getId(): Long
    fun getSenderList(): String
    fun getSubject(): String?
    val date: Long
    val ccList: List<Any>
    val addresses: List<Any>
    val toList: List<Any>
    val folderId: Long
    val messageId: Long
    val previewType: PreviewResult
    val isAnswered: Boolean
    val isFlagged: Boolean
    fun isDeleted(): Boolean
    val hasRoot: Boolean
    val hasAttachments: Boolean
    val threadRootId: Long
    fun getSize(): Int
}
