/*
 * Drives the deals screen. It builds a paged LiveData list from a network data source factory and
 * merges that list, the current source's network state and category selection changes into one
 * ViewState through a MediatorLiveData. UI events go through handle. Refresh and retry act on
 * whichever source the factory currently exposes.
 */
package app.deals

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.paging.NetworkPagedDataSourceFactory
import app.paging.NetworkState
import app.ui.base.BaseViewModel
import timber.log.Timber

class DealsViewModel(
    val dealsRepository: DealsRepository,
    val openThirdPartyDealContentUseCase: DealActionHandler
    ) : BaseViewModel() {
    /**
     * Must stay above the factory declaration, because property initializers run in order and the
     * factory needs this provider.
     */
    private val pageProvider = DealPageProvider(this)
    @JvmField internal val dealsDataSourceFactory = NetworkPagedDataSourceFactory(viewModelScope, pageProvider)

    sealed class Event {
        object RetryButtonClicked : Event()
        object RefreshDealsClicked : Event()
        data class OpenDealButtonClicked(val activity: Activity, val deal: Deal) : Event()
    }

    data class ViewState(
        val initialLoadingDone: Boolean = false,
        val dataState: NetworkState? = null,
        val deals: PagedList<Deal>? = null) {
        /**
         * Here a present error ends blocking loading even before the initial load is done.
         */
        fun blockingLoading(): Boolean = !initialLoadingDone && error() == null
        /**
         * Example: initialLoadingDone false, Error state and no deals gives blockingLoading false,
         * blockingError true and refreshEnabled false.
         */
        fun blockingError(): Boolean = deals.isNullOrEmpty() && error() != null
        /**
         * Only an Error state carries a throwable; every other state gives null.
         */
        fun error(): Throwable? = (dataState as? NetworkState.Error)?.throwable
        fun refreshEnabled(): Boolean = !blockingLoading() && !blockingError()

        /**
         * Logs the deal count rather than the whole list, plus the derived flags.
         */
        override fun toString(): String = "ViewState(initialLoadingDone=$initialLoadingDone" +
                ", dataState=$dataState" +
                ", deals=${deals?.size}" +
                ", blockingLoading=${blockingLoading()}, " +
                "blockingError=${blockingError()}" +
                ", error=${error()}" +
                ", refreshEnabled=${refreshEnabled()})"
    }

    /**Final state of the screen. Deals list is paged data.*/
    private val state: LiveData<ViewState>

    init {
        // With placeholders off, the list size equals the number of loaded deals.
        val config = PagedList.Config.Builder()
            .setPageSize(58)
            .setEnablePlaceholders(false)
            .build()

        //create paging livedata
        val dealsDataSource = LivePagedListBuilder<String, Deal>(dealsDataSourceFactory, config).build()
        //network state of the current data source
        val networkStateLiveData = Transformations.switchMap(dealsDataSourceFactory.source) { it.networkState }

        val dealsLiveData = MediatorLiveData<ViewState>().apply {
            addSource(dealsDataSource, DealsListObserver(this, this@DealsViewModel, dealsDataSource, networkStateLiveData))

            addSource(networkStateLiveData, NetworkStateObserver(this, this@DealsViewModel, dealsDataSource, networkStateLiveData))

            // Unlike the other two observers, this one is not handed the mediator.
            addSource(dealsRepository.categorySelectionChanged(), CategorySelectionObserver(this@DealsViewModel, dealsDataSource, networkStateLiveData))
        }

        state = dealsLiveData
    }

    /**
     * A null initialLoadingDone counts as false, so blockingLoading stays true until an error
     * appears.
     */
    internal fun combineLatestState(initialLoadingDone: Boolean?, deals: PagedList<Deal>?, networkState: NetworkState?): ViewState {
        return ViewState(initialLoadingDone ?: false, networkState, deals).also {
            Timber.d("combineLatest state=${it.dataState}" + " deals=${it.deals?.size}")
        }
    }

    fun handle(event: Event) {
        when(event) {
            Event.RetryButtonClicked -> handleRetryButtonClicked()
            Event.RefreshDealsClicked -> handleRefreshDealsEvent()
            is Event.OpenDealButtonClicked -> handleOpenDealButtonClicked(event.activity, event.deal)
        }
        Timber.d("handle=$event")
    }

    private fun handleOpenDealButtonClicked(activity: Activity, deal: Deal) {
        openThirdPartyDealContentUseCase.execute(activity, deal)
    }

    fun handleRefreshDealsEvent() {
        // Does nothing when the factory has not created a source yet, and the same holds for retry
        // below.
        dealsDataSourceFactory.source()?.refresh()
    }

    private fun handleRetryButtonClicked() {
        dealsDataSourceFactory.source()?.retry()
    }

    /**
     * Exposed as read-only LiveData so the screen cannot push state itself.
     */
    fun state(): LiveData<ViewState> = state
}
