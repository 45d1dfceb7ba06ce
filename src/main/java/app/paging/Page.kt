/*
 * One fetched page; a null neighbour key means no page that way.
 */
package app.paging

data class Page<T>(val data: List<T>, val previous: String?, val next: String?)
