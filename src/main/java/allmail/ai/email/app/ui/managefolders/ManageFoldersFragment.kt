package allmail.ai.email.app.ui.managefolders

import androidx.fragment.app.Fragment

/** The folder list to manage; its view model takes the activity (LambdaDispatcher's last kind). */
class ManageFoldersFragment : Fragment()
