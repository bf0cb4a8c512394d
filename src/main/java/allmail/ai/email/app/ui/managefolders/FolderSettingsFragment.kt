package allmail.ai.email.app.ui.managefolders

import androidx.fragment.app.Fragment

/** One folder's settings page; its view model takes the activity (LambdaDispatcher kind 20). */
class FolderSettingsFragment : Fragment()
