package allmail.ai.email.app.ui.choosefolder

import androidx.appcompat.app.AppCompatActivity

/**
 * The folder chooser screen. Only what the Koin factories read so far: the mode the chooser was
 * opened in, which they read when they build its FolderPickerModel.
 */
open class SelectFolderActivity : AppCompatActivity() {
    companion object {
        @JvmField
        var selectionMode: Int = 0
    }
}
