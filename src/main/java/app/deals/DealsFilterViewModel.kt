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

/**
 * View model for the category filter. It pages categories from the repository and forwards
 * selection changes to it.
 */
class DealsFilterViewModel(
    internal val dealsRepository: DealsRepository
) : BaseViewModel() {
    /**
     * The page source calls back into this view model's repository, so it is created with this
     * instance.
     */
    @JvmField internal val categoriesDataSourceFactory = NetworkPagedDataSourceFactory(viewModelScope, CategoryPageProvider(this))
    /**
     * The combined view state, exposed only as read-only LiveData through state().
     */
    private val state: LiveData<ViewState>

    init {
        // Pages of 10 without placeholders, so the list size counts only loaded categories.
        val categoriesPagedListConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        // The LiveData from the builder computes its paged list only once it has an active
        // observer.
        val categoriesPagedList = LivePagedListBuilder(categoriesDataSourceFactory, categoriesPagedListConfig).build()

        // Each raw source state is mapped to a NetworkState before the view state is combined.
        val dataState = Transformations.switchMap(categoriesDataSourceFactory.getSource(), CategoryNetworkStateMapper.INSTANCE)
        // Either the paged categories or the network state changing recombines the view state.
        val state = MediatorLiveData<ViewState>()
        // Both observers read the current value of both sources. Whichever fires first sees null
        // for the other, and the view state then holds null categories or a null data state.
        state.addSource(categoriesPagedList, CategoriesObserver(state, this, categoriesPagedList, dataState))
        state.addSource(dataState, CategoryNetworkStateObserver(state, this, categoriesPagedList, dataState))
        this.state = state
    }

    /**
     * A null initialLoadingDone counts as false, so the first combined state always reports the
     * initial load as not done.
     */
    internal fun combineLatestState(
        initialLoadingDone: Boolean?,
        allCategories: PagedList<Category>?,
        dataState: NetworkState?
    ): ViewState {
        // Example: combineLatestState(null, null, null) gives initialLoadingDone=false with no
        // data state and no categories, so blockingLoading() is true.
        val combinedState = ViewState(
            initialLoadingDone = initialLoadingDone ?: false,
            dataState = dataState,
            categories = allCategories
        )
        // The size is logged as null until categories have arrived.
        Timber.d("combineLatest state=${combinedState.dataState} categories=${combinedState.categories?.size}")
        return combinedState
    }

    fun handle(event: Event) {
        when (event) {
            Event.RetryClicked -> handleRetryButtonClicked()
            Event.RefreshClicked -> handleRefreshEvent()
            is Event.CategorySelectionChange -> handleCategorySelectionChange(event.category, event.selected)
        }
        // Logging comes after handling, so an event whose handler throws is not logged.
        Timber.d("handle=$event")
    }

    private fun handleCategorySelectionChange(category: Category, selected: Boolean) {
        // The selection is kept by the repository only. The view state is not changed here.
        dealsRepository.updateCategorySelection(category, selected)
    }

    private fun handleRefreshEvent() {
        // If no data source has been created yet, the refresh is silently skipped.
        categoriesDataSourceFactory.source()?.refresh()
    }

    private fun handleRetryButtonClicked() {
        // If no data source exists yet, the retry does nothing.
        categoriesDataSourceFactory.source()?.retry(        )
    }

    fun state(): LiveData<ViewState> {
        return state
    }

    data class ViewState(
        val initialLoadingDone: Boolean = false,
        val dataState: NetworkState? = null,
        val categories: PagedList<Category>? = null
    ) {

        /**
         * True until the initial load is done, unless loading failed.
         */
        fun blockingLoading(): Boolean {
            // Example: initialLoadingDone=false with an Error state gives false, so the error
            // takes the place of the blocking progress.
            return !initialLoadingDone && error() == null
        }

        /**
         * True when loading failed and there are no categories to show.
         */
        fun blockingError(): Boolean {
            // Example: an Error with a non-empty list gives false, so the loaded categories stay
            // visible. The same Error with an empty or null list gives true.
            return ((categories == null) || categories.isEmpty()) && error() != null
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
            // Logs the number of categories rather than the list itself, together with the derived
            // flags.
            return "ViewState(initialLoadingDone=$initialLoadingDone, dataState=$dataState, categories=${categories?.size}, blockingLoading=${blockingLoading()}, " +
                    "blockingError=${blockingError()}, error=${error()}, refreshEnabled=${refreshEnabled()})"
        }
    }

    /**
     * Retry and refresh are single objects without data. A selection change carries its category
     * and the new selected value.
     */
    sealed class Event {
        object RetryClicked : Event()
        object RefreshClicked : Event()
        data class CategorySelectionChange(val category: Category, val selected: Boolean) : Event()
    }
}
