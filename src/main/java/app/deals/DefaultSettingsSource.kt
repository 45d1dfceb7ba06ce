/*
 * Loads default user settings from a language-specific JSON asset and marks every platform and
 * interest as enabled. The result is kept in memory, so later calls skip reading the asset.
 */
package app.deals

import android.content.Context
import app.locale.LocaleUtils
import app.user.Settings
import com.google.gson.Gson
import java.io.InputStreamReader
import kotlin.text.Charsets

class DefaultSettingsSource(
    private val context: Context
) {

    /**
     * Null until the first read, and set only by readTopicPlatformAsset.
     */
    private var defaultSettings: Settings? = null

    private fun readTopicPlatformAsset(): Settings {
        val language = LocaleUtils.INSTANCE.currentLocaleLanguageOrDefault(context)
        // The file name depends on the current language; for example, de opens
        // default_platforms_de.json.
        val input = context.assets.open("default_platforms_$language.json")
        val reader = InputStreamReader(input, Charsets.UTF_8)
        val localSettings = reader.use { Gson().fromJson(it, Settings::class.java) }

        val platforms = localSettings.platforms.map {
            it.copy(enabled = true)
        }
        val interests = localSettings.interests.map {
            it.copy(enabled = true)// all topics are enabled by default
        }

        defaultSettings = localSettings.copy(platforms = platforms, interests = interests)

        return defaultSettings!!
    }

    suspend fun defaultSettings(): Settings {
        return defaultSettings ?: readTopicPlatformAsset()
    }
}
