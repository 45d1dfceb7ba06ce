/*
 * Loads the user and merges default settings with that user's settings into tempSettings. Returns
 * the user Result unchanged.
 */
package app.settings

import app.user.Settings
import app.user.User

internal suspend fun SettingsViewModel.loadSettings(): Result<User?> {
    val user = userRepository.authenticatedUser()
    val platformsTopics = topicsPlatformsStore.defaultSettings()
    val mergedSettings =
        Settings.combine(platformsTopics, user.getOrNull()?.settings)
    tempSettings = mergedSettings
    return user
}
