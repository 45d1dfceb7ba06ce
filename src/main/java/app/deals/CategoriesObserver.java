package app.deals;

import app.paging.GenericDataSource;
import app.paging.NetworkState;

import androidx.lifecycle.LiveData;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Recomputes the combined filter state when categories change, reading the latest network state
 * too.
 */
public final class CategoriesObserver implements c.p.y {
    public final c.p.v mediator;
    public final DealsViewModel2 viewModel;
    public final LiveData categories;
    public final LiveData networkState;

    /**
     * The categoryList argument is ignored; values are re-read from the LiveData so both sources
     * stay consistent.
     */
    public final void onChanged(c.t.s<Category> categoryList) {
        GenericDataSource<Category> source = this.viewModel.dealsDataSourceFactory.source();
        AtomicBoolean initialLoadingDone;
        Boolean initialLoaded;
        // no data source yet means the initial load state is unknown
        if (source != null && (initialLoadingDone = source.getInitialLoadingDone()) != null) {
            initialLoaded = initialLoadingDone.get();
        } else {
            initialLoaded = null;
        }
        c.t.s categoryValues = (c.t.s) this.categories.getValue();
        e.d.b.g_2.a(this.networkState, "networkState");
        // initialLoaded may be null, which combineLatestState receives as unknown.
        this.mediator.b(this.viewModel.combineLatestState(initialLoaded, categoryValues, (NetworkState) this.networkState.getValue()));
    }

    public CategoriesObserver(c.p.v mediator, DealsViewModel2 viewModel, LiveData categories, LiveData networkState) {
        this.mediator = mediator;
        this.viewModel = viewModel;
        this.categories = categories;
        this.networkState = networkState;
    }

    @Override
    public void onChanged(Object categoryList) {
        onChanged((c.t.s) categoryList);
    }
}
