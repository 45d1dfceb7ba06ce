/*
 * Customer creation body, where customerId defaults to null and settings is a string.
 */
package app.loyal.api

data class PostCustomerDTO(
    val customerId: String? = null,
    val email: String,
    val password: String,
    val preferredLocale: String,
    val settings: String
)
