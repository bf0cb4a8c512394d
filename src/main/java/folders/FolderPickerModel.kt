package folders

import androidx.lifecycle.ViewModel

/** The folder chooser's view model; ServiceFactory builds it for every selection mode. */
class FolderPickerModel : ViewModel()
