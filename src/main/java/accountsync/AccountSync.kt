package accountsync

import androidx.lifecycle.MutableLiveData

/** The drawer's label source: the current account's label list, observed by the drawer. */
class AccountSync {
    val liveData = MutableLiveData<Any?>()
}
