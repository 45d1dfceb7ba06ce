/*
 * Settings update body, where settings travels as a single string value.
 */
package app.loyal.api

data class PutSettingsRequest(val settings: String)
