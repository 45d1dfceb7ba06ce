/*
 * Merges a user's saved choices into the default catalogue of platforms and topics, and serializes
 * the enabled entries as JSON for posting. combine keeps the default list's order and members and
 * takes only each entry's enabled flag from the user's settings.
 */
package app.user

import app.deals.Platform
import app.deals.Topic
import app.loyal.api.InterestDTO
import app.loyal.api.PlatformDTO
import app.loyal.api.PostCustomerSettingsDTO
import com.google.gson.Gson

data class Settings(
    val platforms: List<Platform>,
    val interests: List<Topic>,
) {
    companion object {
        /**
         * Entries missing from the user's settings become enabled, and user entries absent from
         * the defaults are dropped. For example, defaults [A, B] with user [A disabled, C] give [A
         * disabled, B enabled].
         */
        fun combine(defaultSettings: Settings, settings: Settings?): Settings {
            if (settings == null) return defaultSettings

            val newPlatforms = defaultSettings.platforms.map { platform ->
                val existingPlatform = settings.platforms.find { it.id == platform.id }
                platform.copy(enabled = existingPlatform?.enabled ?: true)
            }

            val newInterests = defaultSettings.interests.map { interest ->
                val existingInterest = settings.interests.find { it.id == interest.id }
                interest.copy(enabled = existingInterest?.enabled ?: true)
            }

            return Settings(
                newPlatforms,
                newInterests
            )
        }

        /**
         * Disabled entries are left out rather than sent as false, so if every entry is disabled
         * both lists serialize empty.
         */
        fun createDTO(settings: Settings): String {
            val platformDtoList =
                settings.platforms.filter { it.enabled }
                    .map { PlatformDTO(it.id) }
            val interestDtoList =
                settings.interests.filter { it.enabled }
                    .map { InterestDTO(it.id) }
            return Gson().toJson(
                PostCustomerSettingsDTO(
                    platformDtoList,
                    interestDtoList
                )
            )
        }
    }
}
