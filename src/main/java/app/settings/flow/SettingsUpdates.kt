package app.settings.flow

import app.config.Account2

/**
 * What [SettingsCollector] runs on the view model's background dispatcher: the account whose uuid
 * is [key], read from the view model's account repository (null when there is none).
 */
fun updateSetting(viewModel: AccountSettingsViewModel, key: String): Account2? =
    viewModel.repository.getAccountById(key)
