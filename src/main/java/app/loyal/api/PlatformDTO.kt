/*
 * Gson shape of one platform, identified only by its key.
 */
package app.loyal.api

data class PlatformDTO(val key: String)
