/*
 * Gson shape of one interest, identified only by its key.
 */
package app.loyal.api

data class InterestDTO(val key: String)
