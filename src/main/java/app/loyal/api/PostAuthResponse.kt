/*
 * Auth response body whose token field Gson fills from JSON.
 */
package app.loyal.api

data class PostAuthResponse(val token: String)
