/*
 * Gson shape of a result page, where next and previous may be null.
 */
package app.loyal.api

data class PagingResponse<out T>(
    val count: Int,
    val next: String?,
    val previous: String?,
    val results: List<T>
)
