package app.paging

import c.p.x
import c.t.p
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class GenericDataSource<T>(
    private val coroutineScope: CoroutineScope,
    private val pageProvider: PageProvider<T>
) : p<String, T>() {

    private var retryAction: (() -> Any)? = null
    var networkState: x<NetworkState> = x()
    private var supervisorJob = SupervisorJob()
    val initialLoadingDone = AtomicBoolean(false)

    fun emitState(state: NetworkState) {
        l.a.b_2.c.a("emitting=$state")
        networkState.a(state)
    }

    /**
     * Clears the loaded flag and resets state to Success before cancelling child jobs.
     */
    override fun invalidate() {
        initialLoadingDone.set(false)
        emitState(NetworkState.Success)
        supervisorJob.children.forEach { it.cancel() }
        super.invalidate()
    }

    override fun loadAfter(params: p.f_2<String>, callback: p.a_2<String, T>) {
        l.a.b_2.c.a("loadAfter key=${params.a}")
        retryAction = { loadAfter(params, callback) }
        fetchPage(params.a) { page -> callback.a(page.data, page.next) }
    }

    /**
     * Paging runs forward only, so loading earlier pages does nothing.
     */
    override fun loadBefore(params: p.f_2<String>, callback: p.a_2<String, T>) {
    }

    /**
     * The initial load passes a null key, so the provider returns the first page.
     */
    override fun loadInitial(params: p.e_2<String>, callback: p.c_2<String, T>) {
        l.a.b_2.c.a("loadInitial")
        retryAction = { loadInitial(params, callback) }
        fetchPage { page ->
            initialLoadingDone.set(true)
            callback.a(page.data, page.previous, page.next)
        }
    }

    private fun fetchPage(key: String? = null, callback: (Page<T>) -> Unit) {
        coroutineScope.launch {
            emitState(NetworkState.Loading)
            // On failure retryAction is kept, so retry() can repeat the failed load; success
            // clears it.
            pageProvider.providePage(key).fold(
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

    /**
     * retryAction is cleared before it runs, so each stored action runs at most once per retry()
     * call; the reloaded load stores a fresh action.
     */
    fun retry() {
        val prevRetryAction = retryAction
        retryAction = null
        prevRetryAction?.invoke()
    }
}
