package support

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import messagelist.SearchViewModel

/** A screen's view model, looked up lazily; kind 2 is the search screen's [SearchViewModel]. */
class ViewModelLookup(val owner: ViewModelStoreOwner, val kind: Int) : () -> Any? {
    /**
     * ViewModelProvider reuses the owner's stored view model, so repeated calls give one instance.
     */
    override fun invoke(): Any? = ViewModelProvider(owner)[SearchViewModel::class.java]
}
