/*
 * Auth request body holding the email and password pair.
 */
package app.loyal.api

data class PostAuthRequest(val email: String, val password: String)
