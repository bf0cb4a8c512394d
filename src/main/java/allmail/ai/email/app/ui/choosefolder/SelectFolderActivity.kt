package allmail.ai.email.app.ui.choosefolder

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resid.LayoutIds
import app.resid.ViewIds
import folders.FolderPickerModel

/**
 * The folder chooser screen, opened with the extras that `createSelectFolderIntent` puts in:
 * the mode as the action, "accountUuid", "currentFolderId" (left out of the list),
 * "scrollToFolderId" (scrolled into view), "showDisplayableOnly" and "messageReference". It
 * lists the account's folders; a tap hands the chosen folder back as "selectedFolderId" (with
 * "selectedFolderServerId", "accountUuid" and the given "messageReference") and closes.
 */
open class SelectFolderActivity : AppCompatActivity() {
    lateinit var folderList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.folder_list)
        val accountUuid = intent.getStringExtra("accountUuid")
        // Without an account the screen closes with no result, so the caller gets RESULT_CANCELED.
        if (accountUuid == null) {
            finish()
            return
        }
        // Null when the extra is absent, so "no current folder" stays distinct from any id.
        val currentFolderId = if (intent.hasExtra("currentFolderId")) intent.getLongExtra("currentFolderId", -1L) else null
        val model = ViewModelProvider(this)[FolderPickerModel::class.java]
        val folders = model.loadFolders(this, accountUuid, currentFolderId)
        folderList = findViewById(ViewIds.folderList)
        folderList.layoutManager = LinearLayoutManager(this)
        // "scrollToFolderId" brings that folder's row into view.
        val scrollTo = intent.getLongExtra("scrollToFolderId", -1L)
        // indexOfFirst gives -1 for no match, and takeIf drops it, so scrollToPosition only gets a
        // real row.
        folders.indexOfFirst { it.id == scrollTo }.takeIf { it >= 0 }?.let { folderList.scrollToPosition(it) }
        folderList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = folders.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(LayoutIds.folder_list_item, parent, false)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val folder = folders[position]
                holder.itemView.findViewById<TextView>(ViewIds.folder_name).text = folder.name
                // Each row's listener captures the folder it is bound to, so a recycled row hands
                // back its current folder.
                holder.itemView.setOnClickListener { chooseFolder(accountUuid, folder) }
            }
        }
    }

    fun chooseFolder(accountUuid: String, folder: FolderPickerModel.FolderChoice) {
        val result = Intent()
            .putExtra("accountUuid", accountUuid)
            .putExtra("selectedFolderId", folder.id)
            .putExtra("selectedFolderServerId", folder.serverId)
            .putExtra("messageReference", intent.getStringExtra("messageReference"))
        // The result is set before finish() so the caller receives it.
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    companion object {
        @JvmField
        var selectionMode: Int = 0

        const val STABLE: Int = 0
    }
}
