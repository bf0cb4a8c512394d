package app.data.loader

/** The state of a screen's data load: still loading, loaded (with its data) or failed. */
sealed interface LoadState

object Loading : LoadState

/**
 * data may be null; Loading and Failure carry nothing.
 */
class Success(val data: Any?) : LoadState

object Failure : LoadState
