package app.deals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import app.paging.NetworkPagedDataSourceFactory
import app.paging.NetworkState
import app.ui.base.BaseViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import timber.log.Timber

class DealsViewModel2(
    internal val dealsRepository: DealsRepository
) : BaseViewModel() {
    /**
     * The page source calls back into this view model's repository, so it is created with this
     * instance.
     */
    @JvmField internal val dealsDataSourceFactory = NetworkPagedDataSourceFactory(viewModelScope, DealsPageSource(this))
    private val state: LiveData<ViewState>

    init {
        // Pages of 10 without placeholders, so the list size counts only loaded categories.
        val dealsPagedListConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        val dealsPagedList = LivePagedListBuilder(dealsDataSourceFactory, dealsPagedListConfig).build()

        // Each raw source state is mapped to a NetworkState before the view state is combined.
        val dataState = Transformations.switchMap(dealsDataSourceFactory.getSource(), NetworkStateMapper2.INSTANCE)
        // Either the paged deals or the network state changing recombines the view state.
        val state = MediatorLiveData<ViewState>()
        // Both observers read the current value of both sources. Whichever fires first sees null
        // for the other, and the view state then holds null deals or a null data state.
        state.addSource(dealsPagedList, CategoriesObserver(state, this, dealsPagedList, dataState))
        state.addSource(dataState, NetworkStateObserver2(state, this, dealsPagedList, dataState))
        this.state = state
    }

    /**
     * A null initialLoadingDone counts as false, so the first combined state always reports the
     * initial load as not done.
     */
    internal fun combineLatestState(
        initialLoadingDone: Boolean?,
        allDeals: PagedList<Category>?,
        dataState: NetworkState?
    ): ViewState {
        val combinedState = ViewState(
            initialLoadingDone = initialLoadingDone ?: false,
            dataState = dataState,
            deals = allDeals
        )
        Timber.d("combineLatest state=${combinedState.dataState} deals=${combinedState.deals?.size}")
        return combinedState
    }

    fun handle(event: Event) {
        when (event) {
            Event.RetryClicked -> handleRetryButtonClicked()
            Event.RefreshClicked -> handleRefreshDealsEvent()
            is Event.CategorySelectionChange -> handleCategorySelectionChange(event.category, event.selected)
        }
        Timber.d("handle=$event")
    }

    private fun handleCategorySelectionChange(deal: Category, selected: Boolean) {
        dealsRepository.updateCategorySelection(deal, selected)
    }

    private fun handleRefreshDealsEvent() {
        // If no data source has been created yet, the refresh is silently skipped.
        dealsDataSourceFactory.source()?.refresh()
    }

    private fun handleRetryButtonClicked() {
        // If no data source exists yet, the retry does nothing.
        dealsDataSourceFactory.source()?.retry(        )
    }

    fun state(): LiveData<ViewState> {
        return state
    }

    data class ViewState(
        val initialLoadingDone: Boolean = false,
        val dataState: NetworkState? = null,
        val deals: PagedList<Category>? = null
    ) {

        /**
         * True until the initial load is done, unless loading failed.
         */
        fun blockingLoading(): Boolean {
            return !initialLoadingDone && error() == null
        }

        /**
         * True when loading failed and there are no deals to show.
         */
        fun blockingError(): Boolean {
            return ((deals == null) || deals.isEmpty()) && error() != null
        }

        /**
         * True when neither loading nor an error blocks the content.
         */
        fun refreshEnabled(): Boolean {
            return !blockingLoading() && !blockingError()
        }

        /**
         * Only an Error state yields a throwable. Other states, and a null state, give null.
         */
        fun error(): Throwable? {
            return (dataState as? NetworkState.Error)?.throwable
        }

        override fun toString(): String {
            // Logs the number of deals rather than the list itself, together with the derived
            // flags.
            return "ViewState(initialLoadingDone=$initialLoadingDone, dataState=$dataState, deals=${deals?.size}, blockingLoading=${blockingLoading()}, " +
                    "blockingError=${blockingError()}, error=${error()}, refreshEnabled=${refreshEnabled()})"
        }
    }

    sealed class Event {
        object RetryClicked : Event()
        object RefreshClicked : Event()
        data class CategorySelectionChange(val category: Category, val selected: Boolean) : Event()
    }
}
