/*
 * Supplies string-keyed pages from a PageProvider to the paging library and reports load status as
 * NetworkState LiveData. loadInitial and loadAfter store a retry closure and call fetchPage.
 * fetchPage launches under a shared supervisor job, posts Loading, then either delivers the page
 * or posts Error. invalidate cancels pending loads before the source is marked invalid.
 */
package app.paging

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class GenericDataSource<T>(
    private val coroutineScope: CoroutineScope,
    private val pageProvider: PageProvider<T>
) : PageKeyedDataSource<String, T>() {

    /**
     * Holds the most recent load call, replaced by each loadInitial or loadAfter. retry() consumes
     * it, and a successful fetch clears it.
     */
    private var retryAction: (() -> Any)? = null
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    // A child of the scope's job, so loads still end with the scope.
    private var supervisorJob = SupervisorJob(coroutineScope.coroutineContext[Job])
    /**
     * Set only after the first page reaches the paging callback; invalidate() resets it to false.
     */
    val initialLoadingDone = AtomicBoolean(false)

    fun emitState(state: NetworkState) {
        Timber.d("emitting=$state")
        networkState.postValue(state)
    }

    override fun invalidate() {
        initialLoadingDone.set(false)
        emitState(NetworkState.Success)
        // Cancels only the loads this source launched, leaving the scope's own job and its other
        // work running.
        supervisorJob.children.forEach { it.cancel() }
        super.invalidate()
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, T>) {
        Timber.d("loadAfter key=${params.key}")
        retryAction = { loadAfter(params, callback) }
        fetchPage(params.key) { page -> callback.onResult(page.data, page.next) }
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, T>) {
    }

    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, T>) {
        Timber.d("loadInitial")
        retryAction = { loadInitial(params, callback) }
        // Passes no key, so the provider receives null as the request for the first page.
        fetchPage { page ->
            initialLoadingDone.set(true)
            callback.onResult(page.data, page.previous, page.next)
        }
    }

    private fun fetchPage(key: String? = null, callback: (Page<T>) -> Unit) {
        coroutineScope.launch(supervisorJob) {
            emitState(NetworkState.Loading)
            // On failure retryAction is kept, so retry() can repeat the failed load; success
            // clears it.
            // A load cancelled by invalidate() delivers nothing to this dead source.
            pageProvider.providePage(key).also { ensureActive() }.fold(
                onSuccess = { page ->
                    retryAction = null
                    emitState(NetworkState.Success)
                    callback(page)
                },
                onFailure = { error ->
                    emitState(NetworkState.Error(error))
                }
            )
        }
    }

    fun refresh() {
        this.invalidate()
    }

    fun retry() {
        val prevRetryAction = retryAction
        // Cleared before invoking so the repeated load can store a fresh action; with nothing
        // pending this does nothing.
        retryAction = null
        prevRetryAction?.invoke()
    }
}
