/*
 * Load status posted while paging: in progress, succeeded, or failed with cause.
 */
package app.paging

sealed class NetworkState {
    object Loading : NetworkState()
    object Success : NetworkState()
    data class Error(val throwable: Throwable) : NetworkState()
}
