/*
 * Settings payload listing the chosen platforms and interests by key.
 */
package app.loyal.api

data class PostCustomerSettingsDTO(
    val platforms: List<PlatformDTO>,
    val interests: List<InterestDTO>
)
