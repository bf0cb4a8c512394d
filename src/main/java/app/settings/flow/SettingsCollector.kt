package app.settings.flow

import kotlinx.coroutines.withContext

class SettingsCollector(
    private val repository: AccountSettingsViewModel,
    private val key: String,
) {
    suspend fun collect() {
        // The update runs on the repository's context; its result is queued afterwards.
        val result = withContext(repository.scope) {
            updateSetting(repository, key)
        }
        // If updateSetting throws, this line is skipped and nothing is queued.
        repository.pendingActions.postValue(result)
    }
}
