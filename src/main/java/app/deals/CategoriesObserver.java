/*
 * Recomputes a combined state whenever the category page list changes and pushes it into a shared
 * MediatorLiveData. At call time it reads three inputs: whether the view model's current category
 * data source has finished its initial load, the latest category list, and the latest network
 * state. It then hands them to the view model's combine method. The list passed in is not used;
 * the categories LiveData's current value is read instead, so the result does not depend on which
 * source fired.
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

public final class CategoriesObserver implements Observer {
    public final MediatorLiveData mediator;
    public final DealsFilterViewModel viewModel;
    public final LiveData categories;
    public final LiveData networkState;

    public final void onChanged(PagedList<Category> categoryList) {
        GenericDataSource<Category> source = this.viewModel.categoriesDataSourceFactory.source();
        AtomicBoolean initialLoadingDone;
        Boolean initialLoaded;
        // no data source yet means the initial load state is unknown
        if (source != null && (initialLoadingDone = source.getInitialLoadingDone()) != null) {
            // The flag is read on each change, so a load that finishes between events shows up on
            // the next one.
            initialLoaded = initialLoadingDone.get();
        } else {
            initialLoaded = null;
        }
        PagedList categoryValues = (PagedList) this.categories.getValue();
        // Throws IllegalStateException if the networkState field is null, before anything reaches
        // the mediator.
        Intrinsics.checkExpressionValueIsNotNull(this.networkState, "networkState");
        // LiveData delivers onChanged on the main thread, which is where setValue must run.
        this.mediator.setValue(this.viewModel.combineLatestState$loyal(initialLoaded, categoryValues, (NetworkState) this.networkState.getValue()));
    }

    public CategoriesObserver(MediatorLiveData mediator, DealsFilterViewModel viewModel, LiveData categories, LiveData networkState) {
        this.mediator = mediator;
        this.viewModel = viewModel;
        this.categories = categories;
        this.networkState = networkState;
    }

    @Override
    public void onChanged(Object categoryList) {
        onChanged((PagedList) categoryList);
    }
}
