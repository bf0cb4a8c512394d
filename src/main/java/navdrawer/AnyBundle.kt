package navdrawer

import androidx.lifecycle.Observer

/** Observes the drawer's label list; kind 0 reloads the drawer's folders. */
class AnyBundle(val drawer: MailDrawerController, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        drawer.reloadFolders()
    }
}
