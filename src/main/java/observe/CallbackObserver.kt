package observe

import androidx.lifecycle.Observer

/** Hands each value that a LiveData emits to [callback]. */
class CallbackObserver(val kind: Int, val callback: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // kind is not read; every value, null included, goes to callback.
        callback(value)
    }
}
