/*
 * Holds a user profile whose id defaults to a new random UUID for each instance.
 */
package app.user

import java.util.UUID

data class User(
    val id: String = UUID.randomUUID().toString(),
    val email: String = "",
    val settings: Settings,
    val password: String = "",
    val preferredLocale: String = ""
)
