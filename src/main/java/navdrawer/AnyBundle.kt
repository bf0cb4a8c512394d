package navdrawer

import androidx.lifecycle.Observer
import app.ui.drawer.ConversationListUpdate
import app.ui.drawer.DrawerViewHolder

/** Observes the drawer's folder store; kind 0 hands each snapshot to the drawer's folder update. */
class AnyBundle(val drawer: DrawerViewHolder, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Each snapshot goes to a new ConversationListUpdate of kind 2 for this drawer.
        ConversationListUpdate(drawer, 2).invoke(value)
    }
}
