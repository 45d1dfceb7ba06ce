/*
 * Runs when the category network state changes and rebuilds the combined state from current
 * values, setting it on the shared MediatorLiveData. It matches the category-list observer step
 * for step, so whichever input fires, the mediator gets the same initial-load flag, current
 * category list and current network state.
 */
package app.deals;

import app.paging.GenericDataSource;
import app.paging.NetworkState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryNetworkStateObserver implements Observer {
    public final MediatorLiveData mediator;
    public final DealsFilterViewModel viewModel;
    public final LiveData categories;
    public final LiveData networkState;

    public final void onChanged(NetworkState state) {
        GenericDataSource<Category> source = this.viewModel.categoriesDataSourceFactory.source();
        AtomicBoolean initialLoadingDone;
        Boolean initialLoaded;
        // no data source yet means the initial load state is unknown
        if (source != null && (initialLoadingDone = source.getInitialLoadingDone()) != null) {
            // The load flag is read fresh each time rather than cached in this observer.
            initialLoaded = initialLoadingDone.get();
        } else {
            initialLoaded = null;
        }
        // The current list comes from the categories LiveData, not from this event.
        PagedList categoryValues = (PagedList) this.categories.getValue();
        Intrinsics.checkExpressionValueIsNotNull(this.networkState, "networkState");
        // The state argument is not used; the network state is reread from the networkState
        // LiveData, which holds the same delivered value.
        this.mediator.setValue(this.viewModel.combineLatestState$loyal(initialLoaded, categoryValues, (NetworkState) this.networkState.getValue()));
    }

    public CategoryNetworkStateObserver(MediatorLiveData mediator, DealsFilterViewModel viewModel, LiveData categories, LiveData networkState) {
        this.mediator = mediator;
        this.viewModel = viewModel;
        this.categories = categories;
        this.networkState = networkState;
    }

    @Override
    public void onChanged(Object state) {
        onChanged((NetworkState) state);
    }
}
