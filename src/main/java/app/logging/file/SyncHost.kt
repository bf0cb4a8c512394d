package app.logging.file

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.ResolverContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The log export's view model (app.click.ViewModelSupplier's kind 8 names it `LogViewModel`): its
 * state, the job that clears a shown result, and the log writer ([ResolverContext], from
 * app.core.LoggerHolder's Koin module).
 */
class SyncHost(@JvmField val resolverContext: ResolverContext) : ViewModel() {
    /**
     * Starts at IdleState; the export's tasks move it to the other states.
     */
    val stateMachine = MutableStateFlow<FolderSession>(IdleState)

    /**
     * Held so a result-clearing job can be kept and cancelled.
     */
    var job: Job? = null

    /** The scope the export's tasks run in: the view model's own. */
    val lifecycleScope: CoroutineScope
        get() = viewModelScope

    /** Writes the app's log to [logUri] (a document the user chose) through [WriteLogTask]. */
    fun exportLogs(logUri: Uri) {
        // Launched in viewModelScope, so a write still running stops when the view model is
        // cleared.
        viewModelScope.launch { WriteLogTask(this@SyncHost, logUri).run() }
    }
}
